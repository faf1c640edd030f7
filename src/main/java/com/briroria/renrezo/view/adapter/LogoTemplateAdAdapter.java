package com.briroria.renrezo.view.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briroria.renrezo.entity.LogoTemplateAd;
import com.briroria.renrezo.entity.api.UserLogo;
import com.orangemedia.renrezo.R;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.List;

public class LogoTemplateAdAdapter extends BaseQuickAdapter<LogoTemplateAd, BaseViewHolder> {

    public int adInterval = 10;// 广告位间隔，从1开始

    public LogoTemplateAdAdapter() {
        super(R.layout.item_template_category, null);
    }

    @Override
    public void convert(BaseViewHolder helper, LogoTemplateAd item) {
        ImageView ivTemplate = helper.getView(R.id.iv_template);
        FrameLayout containerNativeAd = helper.getView(R.id.container_native_ad);
        containerNativeAd.setVisibility(View.GONE);

        switch (item.getType()) {
            case "TX_AD_NATIVE":
                containerNativeAd.setVisibility(View.VISIBLE);
                NativeExpressADView adView = item.getTxNativeAd();
                if (containerNativeAd.getChildCount() > 0 && containerNativeAd.getChildAt(0) == adView) {
                    break;
                }
                if (containerNativeAd.getChildCount() > 0) {
                    containerNativeAd.removeAllViews();
                }
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                containerNativeAd.addView(adView);
                adView.render();
                break;
            case "TT_AD_NATIVE":
                containerNativeAd.setVisibility(View.VISIBLE);
                View ttNativeAdView = item.getTtNativeAd().getExpressAdView();
                if (containerNativeAd.getChildCount() > 0 && containerNativeAd.getChildAt(0) == ttNativeAdView) {
                    break;
                }
                if (containerNativeAd.getChildCount() > 0) {
                    containerNativeAd.removeAllViews();
                }
                if (ttNativeAdView.getParent() != null) {
                    ((ViewGroup) ttNativeAdView.getParent()).removeView(ttNativeAdView);
                }
                containerNativeAd.addView(ttNativeAdView);
                break;
            case "TYPE_LOGO":
                if (mContext != null && !(mContext instanceof Activity && (((Activity) mContext).isDestroyed() || ((Activity) mContext).isFinishing()))) {
                    Glide.with(ivTemplate).load(item.getLogoTemplate().getThumbnailSmall()).placeholder(R.drawable.logo_placeholder).into(ivTemplate);
                }
                break;
        }
    }

    public void insertTxAds(List<NativeExpressADView> ads, List<LogoTemplateAd> logoTemplateAds) {
        // 清除已有的广告
        List<LogoTemplateAd> logoTemplateAdList = this.getData();
        for (int i = 0; i < logoTemplateAdList.size(); i++) {
            if ((logoTemplateAdList.get(i).getType() == "TX_AD_NATIVE") || (logoTemplateAdList.get(i).getType() == "TT_AD_NATIVE")) {
                remove(i);
            }
        }

        int logoTemplateSize = logoTemplateAdList.size();
        if (ads != null && ads.size() > 0) {
            int i = 0;
            UserLogo userLogo = null;
            String userStr;
            if (!StringUtils.isEmpty((userStr = SPUtils.getInstance().getString("login_user")))) {
                userLogo = GsonUtils.fromJson(userStr, UserLogo.class);
            }
            boolean isVip = false;
            if (userLogo != null) {
                if ((userLogo.getVipForever() != null) && userLogo.getVipForever()) {
                    isVip = true;
                } else {
                    Long vipStartTime = userLogo.getVipStartTime();
                    Long vipEndTime = userLogo.getVipEndTime();
                    if ((vipStartTime != null) && (vipEndTime != null)) {
                        Long now = System.currentTimeMillis();
                        if ((vipStartTime * 1000 <= now) && (vipEndTime * 1000 >= now)) {
                            isVip = true;
                        }
                    }
                }
            }
            if (!isVip) {
                if (ads.size() <= 1) {
                    adInterval = 20;
                }
                int tmp = adInterval - 1;
                // 每隔 adInterval 个条目插入一个广告
                for (int j = 0; j < logoTemplateSize; j++) {
                    NativeExpressADView ad = ads.get(i % ads.size());
                    LogoTemplateAd item = LogoTemplateAd.builder()
                            .txNativeAd(ad)
                            .type("TX_AD_NATIVE")
                            .build();
                    if (tmp > this.getData().size()) {
                        tmp = this.getData().size();
                    }
                    addData(tmp, item);
                    i++;
                    tmp += adInterval;
                    if (tmp > adInterval + logoTemplateSize) {
                        break;
                    }
                }
            }
        }
    }

    public void insertTtAds(List<TTNativeExpressAd> ads) {
        // 清除已有的广告
        List<LogoTemplateAd> logoTemplateAdList = this.getData();
        for (int i = 0; i < logoTemplateAdList.size(); i++) {
            if ((logoTemplateAdList.get(i).getType() == "TX_AD_NATIVE") || (logoTemplateAdList.get(i).getType() == "TT_AD_NATIVE")) {
                remove(i);
            }
        }

        int logoTemplateSize = logoTemplateAdList.size();
        if (ads != null && ads.size() > 0) {
            int i = 0;
            UserLogo userLogo = null;
            String userStr;
            if (!StringUtils.isEmpty((userStr = SPUtils.getInstance().getString("login_user")))) {
                userLogo = GsonUtils.fromJson(userStr, UserLogo.class);
            }
            boolean isVip = false;
            if (userLogo != null) {
                if ((userLogo.getVipForever() != null) && userLogo.getVipForever()) {
                    isVip = true;
                } else {
                    Long vipStartTime = userLogo.getVipStartTime();
                    Long vipEndTime = userLogo.getVipEndTime();
                    if ((vipStartTime != null) && (vipEndTime != null)) {
                        Long now = System.currentTimeMillis();
                        if ((vipStartTime * 1000 <= now) && (vipEndTime * 1000 >= now)) {
                            isVip = true;
                        }
                    }
                }
            }
            if (!isVip) {
                int tmp = adInterval - 1;
                // 每隔 adInterval 个条目插入一个广告
                for (int j = 0; j < logoTemplateSize; j++) {
                    TTNativeExpressAd ttNativeExpressAd = ads.get(i % ads.size());
                    LogoTemplateAd item = LogoTemplateAd.builder()
                            .ttNativeAd(ttNativeExpressAd)
                            .type("TT_AD_NATIVE")
                            .build();
                    if (tmp > this.getData().size()) {
                        tmp = this.getData().size();
                    }
                    addData(tmp, item);
                    i++;
                    tmp += adInterval;
                    if (tmp > adInterval + logoTemplateSize) {
                        break;
                    }
                }
            }
        }
    }
}
