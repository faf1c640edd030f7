/*
 * Holds references to the settings screen's views that screen code works with: five clickable
 * frame rows, two lists and the toolbar. A subclass passes every view in the layout's binding
 * order, including cards and text views, and the constructor hands the binding component, root and
 * field count to ViewDataBinding before storing the frames, lists and toolbar in final fields.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briroria.renrezo.view.custom.cardview.YcCardView;

public abstract class ActivitySettingBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameCopyright;

    @NonNull
    public final FrameLayout frameFeedback;

    @NonNull
    public final FrameLayout frameInform;

    @NonNull
    public final FrameLayout framePrivacyPolicy;

    @NonNull
    public final FrameLayout frameServiceAgreement;

    @NonNull
    public final RecyclerView recyclerMoreApp;

    @NonNull
    public final RecyclerView recyclerSetting;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The parameter list fixes the order the subclass must follow when casting its slots. A
     * mismatch between a parameter's type and the view in that slot fails at the cast in the
     * subclass, not here.
     */
    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            YcCardView cardViewSetting, YcCardView cardViewStatement, TextView fileNo, FrameLayout frameCopyright,
            FrameLayout frameFeedback, FrameLayout frameInform, FrameLayout framePrivacyPolicy,
            FrameLayout frameServiceAgreement, RecyclerView recyclerMoreApp, RecyclerView recyclerSetting,
            Toolbar toolbar, TextView tvDesc, TextView tvHideBuy, TextView tvLogoJumpBuy,
            TextView tvLogoTest, TextView tvTestCloseVip, TextView tvTestVip, TextView tvTitleName,
            View viewThemeBgColor) {
        // Must precede the field assignments; after this each final field is set exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameCopyright = frameCopyright;
        this.frameFeedback = frameFeedback;
        this.frameInform = frameInform;
        this.framePrivacyPolicy = framePrivacyPolicy;
        this.frameServiceAgreement = frameServiceAgreement;
        this.recyclerMoreApp = recyclerMoreApp;
        this.recyclerSetting = recyclerSetting;
        this.toolbar = toolbar;
    }
}
