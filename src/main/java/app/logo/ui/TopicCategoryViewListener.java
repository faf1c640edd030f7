/*
 * Serves as TopicTemplateCategoryView's callback for the topic screen. It only keeps the fragment
 * and overrides none of the interface's methods.
 */
package app.logo.ui;

import com.briroria.renrezo.view.custom.TopicTemplateCategoryView;
import com.briroria.renrezo.view.fragment.TopicFragment;

public class TopicCategoryViewListener implements TopicTemplateCategoryView.TopicTemplateCallback {
    public TopicCategoryViewListener(TopicFragment fragment) {
        this.fragment = fragment;
    }

    public final TopicFragment fragment;
}
