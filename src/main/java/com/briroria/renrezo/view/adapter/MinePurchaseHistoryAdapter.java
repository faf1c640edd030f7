/*
 * Binds purchase-history rows: each LogoBuyHistory gets a thumbnail chosen by its logo type, its
 * order id, a formatted creation time, the fee actually paid and, when present, a struck-through
 * original fee. BaseQuickAdapter calls convert once per bound row. The one RequestOptions built in
 * the constructor is reused by both thumbnail branches, so every row shares the same placeholder.
 * Each Glide load runs only after the adapter's context passes a check that it can still host one.
 */
package com.briroria.renrezo.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briroria.renrezo.base.BaseApplication;
import com.briroria.renrezo.entity.api.LogoBuyHistory;
import com.briroria.renrezo.entity.api.LogoTemplate;
import com.orangemedia.renrezo.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class MinePurchaseHistoryAdapter extends BaseQuickAdapter<LogoBuyHistory, BaseViewHolder> {
    /**
     * Built once in the constructor and applied to both thumbnail branches in convert. It is
     * public and mutable, so replacing it changes the placeholder only for rows bound afterwards.
     */
    public RequestOptions placeholderOptions;

    public MinePurchaseHistoryAdapter() {
        // Null data makes the base adapter start with an empty list, so rows appear only after
        // data is supplied later.
        super(R.layout.item_mine_purchase_history, null);
        placeholderOptions = new RequestOptions().placeholder(R.drawable.logo_placeholder);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, LogoBuyHistory logoBuyHistory) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_purchase_history);
        String logoType = logoBuyHistory.getLogoType();
        // Generated logos load the history's own thumbnail, and template purchases load the linked
        // template's small thumbnail. Any other type value loads nothing and leaves the image view
        // as it is.
        switch (logoType) {
            case "auto_logo": {
                Context context = this.mContext;
                // only load while the hosting activity is still alive
                boolean canLoad;
                // A null context skips the load. A context that is not an Activity, such as the
                // application, has no destroyed or finishing state, so it loads without a check.
                if (context == null) {
                    canLoad = false;
                } else if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    canLoad = !activity.isDestroyed() && !activity.isFinishing();
                } else {
                    canLoad = true;
                }
                if (canLoad) {
                    Glide.with(imageView)
                            .load(logoBuyHistory.getThumbImage())
                            .apply(placeholderOptions)
                            .into(imageView);
                }
                break;
            }
            case "template": {
                LogoTemplate logoTemplate = logoBuyHistory.getLogoTemplate();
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
                    Glide.with(imageView)
                            .load(logoTemplate.getThumbnailSmall())
                            .apply(placeholderOptions)
                            .into(imageView);
                }
                break;
            }
        }

        baseViewHolder.setText(R.id.tv_order_id_show, String.valueOf(logoBuyHistory.getOrderId()));
        TextView tvCreationTimeShow = baseViewHolder.getView(R.id.tv_creation_time_show);
        // The pattern gives 24-hour time with seconds, formatted in the device's default locale
        // and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // Without a timestamp the text view keeps whatever text it already held.
        if (logoBuyHistory.getCreateTimestamp() != null) {
            tvCreationTimeShow.setText(TimeUtils.millis2String(logoBuyHistory.getCreateTimestamp(), sdf));
        }
        ((TextView) baseViewHolder.getView(R.id.tv_payments_show)).setText(BaseApplication.instance.getString(R.string.fragment_mine_purchase_history_item_payments_show, String.valueOf(logoBuyHistory.getRealFee())));
        TextView tvOriginal = baseViewHolder.getView(R.id.tv_original);
        // The pay fee goes through the same format string as the real fee and is drawn with a
        // strike-through line. It is shown as the original price beside the amount paid.
        if (logoBuyHistory.getPayFee() != null) {
            tvOriginal.setText(BaseApplication.instance.getString(R.string.fragment_mine_purchase_history_item_payments_show, String.valueOf(logoBuyHistory.getPayFee())));
            tvOriginal.setPaintFlags(tvOriginal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvOriginal.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the view's space, so rows with and without an
            // original price line up the same way.
            tvOriginal.setVisibility(View.INVISIBLE);
        }
    }
}
