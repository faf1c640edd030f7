/*
 * Observes two PosterCategoryActivity streams: kind 0 puts a non-empty template list into the
 * details adapter, and any other kind reloads poster categories when true arrives.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import com.briroria.renrezo.view.activity.PosterCategoryActivity;

import java.util.List;
import java.util.Objects;

public final class PosterCategoryObserver implements Observer {

    public final int kind;
    public final PosterCategoryActivity activity;

    public PosterCategoryObserver(PosterCategoryActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        switch (kind) {
            case 0: {
                List templates = (List) t;
                Objects.requireNonNull(activity);
                // An empty list keeps the adapter's existing data.
                if (templates.size() > 0) {
                    activity.detailsAdapter.setNewData(templates);
                }
                return;
            }
            default: {
                Boolean refresh = (Boolean) t;
                Objects.requireNonNull(activity);
                // Null and false are ignored, so only true triggers the reload.
                if (refresh != null && refresh) {
                    activity.viewModel.loadPosterCategories();
                }
            }
        }
    }
}
