package app.callbacks;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briroria.renrezo.entity.CategoryInfo;
import com.briroria.renrezo.entity.api.PosterCategory;
import com.briroria.renrezo.view.activity.PosterCategoryActivity;
import com.briroria.renrezo.view.custom.ShowChargeRemindView;
import com.orangemedia.renrezo.R;

/**
 * Serves PosterCategoryActivity in two ways: closing the charge remind view and handling taps on
 * the category strip. Closing plays the fade-out animation and hides the view. Tapping a category
 * moves the highlighted row, records the category as categoryInfo and loads that category's
 * posters.
 */
public final class PosterCategoryListener implements BaseQuickAdapter.OnItemClickListener, ShowChargeRemindView.CloseCallback {
    public final PosterCategoryActivity activity;

    public PosterCategoryListener(PosterCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void close() {
        Animation animationOut = AnimationUtils.loadAnimation(activity.getApplicationContext()
                , R.anim.charge_remind_feed_out);
        activity.binding.remindView.setAnimation(animationOut);
        activity.binding.remindView.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PosterCategory category = activity.categoryAdapter.getItem(position);
        if (null != category) {
            int curPosition = activity.categoryAdapter.selectedPosition;
            // Rows are redrawn only when the selection actually moves. Example: with row 2
            // selected, tapping row 5 notifies rows 2 and 5. Tapping the same row again redraws
            // nothing but still reloads the posters.
            if (curPosition != position) {
                activity.categoryAdapter.selectedPosition = position;
                activity.categoryAdapter.notifyItemChanged(curPosition);
                activity.categoryAdapter.notifyItemChanged(position);
            }
            category.toString();
            // PosterCategoryItemListener later copies this categoryInfo onto each poster the user
            // taps.
            activity.categoryInfo = new CategoryInfo(category.getId(), category.getCategoryName());
            activity.viewModel.loadPosters(category.getId());
        }
    }
}
