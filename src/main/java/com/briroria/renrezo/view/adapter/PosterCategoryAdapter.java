/*
 * Lists poster category names and colors the row at selectedPosition with one color and every
 * other row with a second color.
 */
package com.briroria.renrezo.view.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briroria.renrezo.entity.api.PosterCategory;
import com.orangemedia.renrezo.R;

public class PosterCategoryAdapter extends BaseQuickAdapter<PosterCategory, BaseViewHolder> {
    /**
     * Starts at 0, so the first category is highlighted. convert reads it only when a row is
     * bound, so a caller that changes it must refresh the affected rows.
     */
    public int selectedPosition = 0;

    public PosterCategoryAdapter() {
        super(R.layout.item_poster_category, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, PosterCategory posterCategory) {
        final TextView textView = baseViewHolder.getView(R.id.tv_poster_category_name);
        textView.setText(posterCategory.getCategoryName());
        // The comparison uses the holder's adapter position, so it matches the list index that
        // selectedPosition is expected to hold.
        if (baseViewHolder.getAdapterPosition() == selectedPosition) {
            textView.setTextColor(Color.parseColor("#5dbfc1"));
        } else {
            textView.setTextColor(Color.parseColor("#959595"));
        }
    }
}
