/*
 * Binds a grid of generated logos; each LogoAuto row is one of four kinds chosen by its type
 * string: a TX ad view, a TT ad view, a remote thumbnail, or a bundled image resource. Every bind
 * first resets visibility so a recycled cell starts hidden, then shows only the pieces its kind
 * needs. It then applies the collect state from the row's TemplateConfig. The watermark flag
 * follows UserSession's VIP status, and image loads are gated by UserSession.isContextAlive.
 */
package com.briroria.renrezo.view.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briroria.renrezo.entity.LogoAuto;
import com.briroria.renrezo.entity.TemplateConfig;
import com.orangemedia.renrezo.R;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.List;

import app.beldania.util.UserSession;

public class LogoCustomizeAdapter extends BaseQuickAdapter<LogoAuto, BaseViewHolder> {

    public int selectedPosition;

    /**
     * Held for the host; convert takes each ad from its LogoAuto row instead of from these lists.
     */
    public List<NativeExpressADView> txNativeAds;

    public List<TTNativeExpressAd> ttNativeAds;

    public LogoCustomizeAdapter() {
        super(R.layout.item_logo_customize, null);
    }

    @Override
    public void convert(BaseViewHolder holder, LogoAuto logoAuto) {
        String type = logoAuto.getType();
        ImageView ivLogoTemplate = (ImageView) holder.getView(R.id.iv_logo_customize);
        View cardView = holder.getView(R.id.card_view_logo);
        FrameLayout nativeAdContainer = (FrameLayout) holder.getView(R.id.container_native_ad);
        LinearLayout llCollectionState = (LinearLayout) holder.getView(R.id.ll_collection_state);
        ImageView ivCollectionBg = (ImageView) holder.getView(R.id.iv_collection_bg);
        TextView tvCollectionState = (TextView) holder.getView(R.id.tv_collection_state);

        // Reset for recycled holders: image, ad container and collect state are hidden and the
        // card shown, so each case below turns on only what it needs.
        ivLogoTemplate.setVisibility(View.GONE);
        cardView.setVisibility(View.VISIBLE);
        nativeAdContainer.setVisibility(View.GONE);
        llCollectionState.setVisibility(View.GONE);

        // The flag passed for the watermark is the inverse of isVip: false for VIP users, true for
        // everyone else.
        UserSession userSession = UserSession.INSTANCE;
        if (userSession.isVip()) {
            holder.c(R.id.iv_logo_watermark, false);
        } else {
            holder.c(R.id.iv_logo_watermark, true);
        }

        // Unlisted types leave both the image and the ad container hidden.
        switch (type) {
            case "TX_AD_NATIVE":
                nativeAdContainer.setVisibility(View.VISIBLE);
                NativeExpressADView adView = logoAuto.getTxNativeAd();
                // Returning for an already-attached ad also skips the collect-state block and the
                // two calls at the end of convert; for ad rows the collect-state layout is hidden
                // anyway.
                if (nativeAdContainer.getChildCount() > 0) {
                    if (nativeAdContainer.getChildAt(0) == adView) {
                        // The ads already have been added to the container. We don't need to add them again.
                        return;
                    }
                    nativeAdContainer.removeAllViews();
                }
                if (adView.getParent() != null) {  // Detach the ad view from its previous parent before adding it here
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                nativeAdContainer.addView(adView);
                // render runs only after a fresh attach, never on the early-return path above.
                adView.render();
                break;
            case "LOGO":
                ivLogoTemplate.setVisibility(View.VISIBLE);
                llCollectionState.setVisibility(View.VISIBLE);
                String url = logoAuto.getThumbImage();
                // If isContextAlive says no, the image is still made visible but keeps whatever
                // drawable it had.
                boolean canLoad1 = userSession.isContextAlive(mContext);
                if (canLoad1) {
                    Glide.with(ivLogoTemplate)
                            .load(url)
                            .placeholder(R.drawable.logo_placeholder)
                            .into(ivLogoTemplate);
                }
                break;
            case "AD_CUSTOMIZE":
                ivLogoTemplate.setVisibility(View.VISIBLE);
                llCollectionState.setVisibility(View.VISIBLE);
                // A bundled drawable id rather than a URL, passed to Glide as an Integer.
                Integer imageRes = logoAuto.getThumbImageRes();
                boolean canLoad2 = userSession.isContextAlive(mContext);
                if (canLoad2) {
                    Glide.with(ivLogoTemplate)
                            .load(imageRes)
                            .placeholder(R.drawable.logo_placeholder)
                            .into(ivLogoTemplate);
                }
                break;
            case "TT_AD_NATIVE":
                nativeAdContainer.setVisibility(View.VISIBLE);
                // Unlike the TX case, no render call follows the attach.
                View expressAdView = logoAuto.getTtNativeAd().getExpressAdView();
                if (nativeAdContainer.getChildCount() > 0) {
                    if (nativeAdContainer.getChildAt(0) == expressAdView) { // 例如已有过的广告，就不重新设置给容器广告
                        return;
                    }
                    nativeAdContainer.removeAllViews();
                }
                if (expressAdView.getParent() != null) {  // 如果广告被其他容器使用，先从原容器移除，才能给广告重新设置给容器
                    ((ViewGroup) expressAdView.getParent()).removeView(expressAdView);
                }
                nativeAdContainer.addView(expressAdView);
                break;
            default:
                break;
        }

        // Without a TemplateConfig the label and icon keep their last bound values, even though
        // LOGO and AD_CUSTOMIZE rows have made the collect-state layout visible.
        TemplateConfig templateConfig = logoAuto.getTemplateConfig();
        if (templateConfig != null) {
            // Uncollected and collected rows differ in label text, text colour and background
            // icon; the colours are parsed from hex strings on each bind.
            if (!templateConfig.isCollect) { // 未收藏
                tvCollectionState.setText(R.string.activity_template_tv_collect);
                tvCollectionState.setTextColor(Color.parseColor("#cecece"));
                ivCollectionBg.setImageResource(R.drawable.hp_collection);
            } else {
                tvCollectionState.setText(R.string.activity_template_tv_collected);
                tvCollectionState.setTextColor(Color.parseColor("#4bb3b5"));
                ivCollectionBg.setImageResource(R.drawable.hp_collected);
            }
        }

        holder.a(R.id.iv_logo_customize);
        holder.a(R.id.ll_collection_state);
    }

}
