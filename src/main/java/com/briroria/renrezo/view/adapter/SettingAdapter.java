/*
 * Shows settings rows, where each item is a string resource id that is resolved to text through
 * the application instance at bind time.
 */
package com.briroria.renrezo.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briroria.renrezo.base.BaseApplication;
import com.orangemedia.renrezo.R;

public class SettingAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public SettingAdapter() {
        super(R.layout.item_setting, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Integer integer) {
        // getString throws if the Integer is not a valid string resource id, so the list must hold
        // only string ids.
        baseViewHolder.setText(R.id.tv_setting_name, BaseApplication.instance.getString(integer));
    }
}
