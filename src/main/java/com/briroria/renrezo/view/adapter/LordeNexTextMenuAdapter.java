/*
 * Renders text-editing menu entries, sizing each one from the screen width and setting its icon
 * and name. A single selected flag switches every entry except ADD between the enabled icon with
 * dark text and the disabled icon with light text. ADD entries always take the enabled icon.
 */
package com.briroria.renrezo.view.adapter;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briroria.renrezo.entity.TextMenu;
import com.orangemedia.renrezo.R;

import java.util.List;

public class LordeNexTextMenuAdapter extends BaseQuickAdapter<TextMenu, BaseViewHolder> {
    public static int darkTextColor = Color.parseColor("#3f3f3f");
    public static int lightTextColor = Color.parseColor("#cecece");
    /**
     * One flag for the whole adapter, not per entry. Rows reflect a change only when they are next
     * bound.
     */
    public boolean selected = false;

    public LordeNexTextMenuAdapter(@Nullable List<TextMenu> data) {
        super(R.layout.item_logo_edit_text_menu, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TextMenu item) {
        RelativeLayout rlRoot = helper.getView(R.id.rl_root);
        ViewGroup.LayoutParams layoutParams = rlRoot.getLayoutParams();
        // Example: 1080 px / 5.5 = 196.36, cast to 196 px, so five entries fit across the screen
        // and a sixth is partly shown.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth() / 5.5);
        rlRoot.setLayoutParams(layoutParams);

        if ("ADD".equals(item.getType())) {
            helper.d(R.id.iv_menu_icon, item.getIconEnable());
        } else {
            helper.d(R.id.iv_menu_icon, selected ? item.getIconEnable() : item.getIconDisable());
            int textColor = selected ? darkTextColor : lightTextColor;
            TextView tvMenuName = helper.getView(R.id.tv_menu_name);
            tvMenuName.setTextColor(textColor);
        }
        // getName returns an int, so setText treats it as a string resource id.
        int menuName = item.getName();
        ((TextView) helper.getView(R.id.tv_menu_name)).setText(menuName);
    }
}
