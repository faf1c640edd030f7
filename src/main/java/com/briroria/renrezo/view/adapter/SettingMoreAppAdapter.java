/*
 * Lists other apps from MoreAppInfo objects. The name, description and local icon resource are
 * copied straight into the row, with no network loading.
 */
package com.briroria.renrezo.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briroria.renrezo.entity.MoreAppInfo;
import com.orangemedia.renrezo.R;

public class SettingMoreAppAdapter extends BaseQuickAdapter<MoreAppInfo, BaseViewHolder> {

    public SettingMoreAppAdapter() {
        super(R.layout.item_setting_display_more_app, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MoreAppInfo moreAppInfo) {

        ImageView imageView = baseViewHolder.getView(R.id.iv_app_icon);
        baseViewHolder.setText(R.id.tv_app_name, moreAppInfo.name);
        baseViewHolder.setText(R.id.tv_app_describe, moreAppInfo.descrioe);
        // icon is a drawable resource id, so it is set on the view directly rather than loaded
        // through Glide.
        imageView.setImageResource(moreAppInfo.icon);
    }
}
