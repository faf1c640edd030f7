/*
 * Lists industries with their name and icon, and marks the row at selectedPosition by showing a
 * selection view. Icons load from each industry's URL through Glide. The placeholder comes from a
 * per-category table keyed by industry id, with the generic logo placeholder as its default. The
 * selection marker is reset on every bind, so it follows selectedPosition rather than the recycled
 * view.
 */
package com.briroria.renrezo.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briroria.renrezo.entity.api.LogoIndustry;
import com.orangemedia.renrezo.R;

import app.logo2.CategoryIcons;

public class SelectIndustryAdapter extends BaseQuickAdapter<LogoIndustry, BaseViewHolder> {
    /**
     * -1 matches no adapter position, so no row is marked until a caller sets an index and
     * refreshes the rows.
     */
    public int selectedPosition = -1;
    public SelectIndustryAdapter() {
        super(R.layout.item_select_industry, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, LogoIndustry logoIndustry) {
        TextView textView = baseViewHolder.getView(R.id.tv_industry);
        textView.setText(logoIndustry.getIndustryName());
        ImageView imageViewCategory = baseViewHolder.getView(R.id.iv_industry);
        // A null context skips the icon load. A non-Activity context loads without a lifecycle
        // check.
        Context context = this.mContext;
        // only load while the hosting activity is still alive
        boolean canLoad;
        if (context == null) {
            canLoad = false;
        } else if (context instanceof Activity) {
            Activity activity = (Activity) context;
            canLoad = !activity.isDestroyed() && !activity.isFinishing();
        } else {
            canLoad = true;
        }
        if (canLoad) {
            // The lookup is given R.drawable.logo_placeholder as its default, so an industry id
            // without a table entry shows the generic placeholder until the icon URL loads.
            Glide.with(imageViewCategory).load(logoIndustry.getIconUrl()).placeholder(CategoryIcons.ICON_RES_BY_CATEGORY.get(logoIndustry.getId(), R.drawable.logo_placeholder)).into(imageViewCategory);
        }
        // Both branches set the visibility, so a recycled row does not keep a mark from its
        // previous position. GONE also takes the marker out of the layout.
        if (baseViewHolder.getAdapterPosition() == selectedPosition) {
            baseViewHolder.getView(R.id.view_selected).setVisibility(View.VISIBLE);
        } else {
            baseViewHolder.getView(R.id.view_selected).setVisibility(View.GONE);
        }
    }
}
