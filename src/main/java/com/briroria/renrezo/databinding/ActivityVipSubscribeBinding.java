/*
 * Keeps the views of the VIP subscription screen as public final fields: a bottom
 * ConstraintLayout, three plan choices, a ViewPager2 in its own container, header and icon images,
 * a FrameLayout loading overlay with a SpinKitView, notice and policy texts, and per-plan time
 * labels. Each is set once in the constructor.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.github.ybq.android.spinkit.SpinKitView;

/**
 * The views of activity_vip_subscribe.xml that have an id, in the order ActivityVipSubscribeBindingImpl passes them.
 */
public abstract class ActivityVipSubscribeBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bottomCons;

    /**
     * Despite the btn prefix, btnVipLiftLong, btnVipWeek and btnVipYear are TextViews, not
     * Buttons.
     */
    @NonNull
    public final TextView btnVipLiftLong;

    @NonNull
    public final TextView btnVipWeek;

    @NonNull
    public final TextView btnVipYear;

    @NonNull
    public final ConstraintLayout containerViewpager;

    @NonNull
    public final ImageView ivExplain;

    @NonNull
    public final ImageView ivVipClose;

    @NonNull
    public final ImageView ivVipIcon;

    @NonNull
    public final FrameLayout layoutLoading;

    @NonNull
    public final SpinKitView spinKit;

    @NonNull
    public final TextView tvBusiness;

    @NonNull
    public final TextView tvNotice;

    @NonNull
    public final TextView tvNoticeDescribe;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final TextView tvServiceAgreement;

    /**
     * tvTimeLiftLong and tvTimeWeek are fields, but there is no matching year label.
     */
    @NonNull
    public final TextView tvTimeLiftLong;

    @NonNull
    public final TextView tvTimeWeek;

    @NonNull
    public final TextView tvVipDesc;

    @NonNull
    public final View viewHeader;

    /**
     * A ViewPager2 from androidx; it is not the older ViewPager class.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Long runs of TextView parameters (tvBusiness through tvVipDesc) sit next to each other, so
     * only their position decides which field each fills; bottomCons and containerViewpager are
     * both ConstraintLayouts and can be swapped the same way.
     */
    protected ActivityVipSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout bottomCons, TextView btnVipLiftLong, TextView btnVipWeek, TextView btnVipYear, ConstraintLayout containerViewpager, ImageView ivExplain, ImageView ivVipClose, ImageView ivVipIcon, FrameLayout layoutLoading, SpinKitView spinKit, TextView tvBusiness, TextView tvNotice, TextView tvNoticeDescribe, TextView tvPrivacyPolicy, TextView tvServiceAgreement, TextView tvTimeLiftLong, TextView tvTimeWeek, TextView tvVipDesc, View viewHeader, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomCons = bottomCons;
        this.btnVipLiftLong = btnVipLiftLong;
        this.btnVipWeek = btnVipWeek;
        this.btnVipYear = btnVipYear;
        this.containerViewpager = containerViewpager;
        this.ivExplain = ivExplain;
        this.ivVipClose = ivVipClose;
        this.ivVipIcon = ivVipIcon;
        this.layoutLoading = layoutLoading;
        this.spinKit = spinKit;
        this.tvBusiness = tvBusiness;
        this.tvNotice = tvNotice;
        this.tvNoticeDescribe = tvNoticeDescribe;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvServiceAgreement = tvServiceAgreement;
        this.tvTimeLiftLong = tvTimeLiftLong;
        this.tvTimeWeek = tvTimeWeek;
        this.tvVipDesc = tvVipDesc;
        this.viewHeader = viewHeader;
        this.viewPager = viewPager;
    }
}
