/*
 * Abstract holder for the mine layout that exposes its twelve views with an id as final public
 * fields. Among them are image and text views, a ConstraintLayout row, a ViewPager, and a
 * TabIndicator from this app's own view package. The Impl finds them by id and passes them to the
 * constructor already cast, in the order listed. No variables are declared.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.briroria.renrezo.view.custom.tabindicator.TabIndicator;

/**
 * The views of fragment_mine.xml that have an id, in the order FragmentMineBindingImpl passes them.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final TextView loginButton;

    @NonNull
    public final TextView loginPrompt;

    @NonNull
    public final ImageView settingsButton;

    /**
     * The only field whose type comes from this app's own package rather than the platform or
     * androidx.
     */
    @NonNull
    public final TabIndicator tabIndicator;

    @NonNull
    public final TextView userCodeView;

    @NonNull
    public final TextView userNameView;

    @NonNull
    public final TextView vipEndView;

    @NonNull
    public final ImageView vipIconView;

    @NonNull
    public final TextView vipRenewView;

    /**
     * This row is itself a ConstraintLayout, separate from the root ConstraintLayout that the Impl
     * keeps privately.
     */
    @NonNull
    public final ConstraintLayout vipRow;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The twelve parameters must arrive in field order. The Impl relies on that order when it
     * casts slots 1 to 12 of its bindings array.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatarView, TextView loginButton, TextView loginPrompt, ImageView settingsButton, TabIndicator tabIndicator, TextView userCodeView, TextView userNameView, TextView vipEndView, ImageView vipIconView, TextView vipRenewView, ConstraintLayout vipRow, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.loginButton = loginButton;
        this.loginPrompt = loginPrompt;
        this.settingsButton = settingsButton;
        this.tabIndicator = tabIndicator;
        this.userCodeView = userCodeView;
        this.userNameView = userNameView;
        this.vipEndView = vipEndView;
        this.vipIconView = vipIconView;
        this.vipRenewView = vipRenewView;
        this.vipRow = vipRow;
        this.viewPager = viewPager;
    }
}
