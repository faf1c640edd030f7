/*
 * Observes two streams of the topic fragment, chosen by type. Type 0 receives a LogoTemplate,
 * stores it as fragment.template and starts downloading its fonts; null values are ignored. Any
 * other type receives an ad view that was closed and removes the category rows whose native ad
 * matches that view.
 */
package app.logo.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import app.adapter.CategoryItem;

import com.briroria.renrezo.entity.LogoTemplateAd;
import com.briroria.renrezo.entity.api.LogoTemplate;
import com.briroria.renrezo.view.adapter.LogoCategoryAdapter;
import com.briroria.renrezo.view.fragment.TopicFragment;

import java.util.List;
import java.util.Objects;

public final class TopicObserver implements Observer {
    public TopicObserver(TopicFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    public final int type;
    public final TopicFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0: {
                LogoTemplate template = (LogoTemplate) obj;
                if (template != null) {
                    fragment.template = template;
                    // Both steps are skipped for null, so posting null keeps the previous
                    // fragment.template.
                    fragment.categoryViewModel.downloadTemplateFonts(template);
                }
                break;
            }
            default: {
                // Removes the ad item whose native ad view was closed
                View view = (View) obj;
                LogoCategoryAdapter categoryAdapter = fragment.categoryAdapter;
                List<CategoryItem> data = categoryAdapter.mData;
                // data is the adapter's own list, so its size is read again after each removal.
                for (int i = 0; i < data.size(); i++) {
                    CategoryItem item = (CategoryItem) categoryAdapter.getItem(i);
                    if (item != null) {
                        LogoTemplateAd templateAd = item.templateAd;
                        // Only rows that carry a templateAd are checked; template rows without one
                        // are left alone.
                        if (templateAd != null && templateAd.getType() != "TYPE_LOGO") {
                            // Ads are matched by reference: Tx ads are compared with the view
                            // itself, and Tt ads through their express ad view.
                            if (view == item.templateAd.getTxNativeAd()) {
                                categoryAdapter.remove(i);
                            }
                            if (item.templateAd.getTtNativeAd() != null && view == item.templateAd.getTtNativeAd().getExpressAdView()) {
                                categoryAdapter.remove(i);
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
