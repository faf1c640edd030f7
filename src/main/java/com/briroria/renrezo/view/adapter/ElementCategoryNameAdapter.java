/*
 * Lists image pack names and highlights the row whose adapter position equals selectedPosition.
 * The highlight uses a teal color, a 1.2x scale and fake bold text. Callers change
 * selectedPosition and must notify the adapter before rows restyle.
 */
package com.briroria.renrezo.view.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briroria.renrezo.entity.api.LogoImagePack;
import com.orangemedia.renrezo.R;

public class ElementCategoryNameAdapter extends BaseQuickAdapter<LogoImagePack, BaseViewHolder> {

    /**
     * Starts at RecyclerView.NO_POSITION (-1), which matches no row, so nothing is highlighted at
     * first.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;

    public ElementCategoryNameAdapter() {
        super(R.layout.item_element_category_name, null);
    }

    @Override
    public void convert(BaseViewHolder helper, LogoImagePack logoImagePack) {
        TextView tvElementPackName = helper.getView(R.id.tv_element_pack_name);
        tvElementPackName.setText(logoImagePack.getPackName());

        // Both branches set every style property, because a recycled holder may still carry the
        // selected styling from another row.
        if (helper.getAdapterPosition() == selectedPosition) {
            tvElementPackName.setTextColor(Color.parseColor("#5dbfc1")); // 蓝色文字
            // 选中样式
            tvElementPackName.setScaleX(1.2f);
            tvElementPackName.setScaleY(1.2f);
            tvElementPackName.getPaint().setFakeBoldText(true);
        } else {
            tvElementPackName.setTextColor(Color.parseColor("#191919"));
            // 不选中样式
            tvElementPackName.setScaleX(1.0f);
            tvElementPackName.setScaleY(1.0f);
            tvElementPackName.getPaint().setFakeBoldText(false);
        }
    }
}
