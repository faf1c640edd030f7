/*
 * Holds final, non-null references to six views of one layout, each set once in the constructor
 * from the views ActivityContinuedEditBindingImpl takes out of its bindings array. Screens read
 * these fields instead of looking views up by id.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_continued_edit.xml that have an id, in the order ActivityContinuedEditBindingImpl passes them.
 */
public abstract class ActivityContinuedEditBinding extends ViewDataBinding {
    @NonNull
    public final Button buyVipButton;

    @NonNull
    public final CheckBox collectCheckBox;

    @NonNull
    public final TextView collectText;

    @NonNull
    public final Button continueButton;

    @NonNull
    public final ImageView previewImage;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Arguments are matched by position. buyVipButton and continueButton are both Button, so
     * swapping them in the subclass's super call would compile but wire each click to the other
     * view.
     */
    protected ActivityContinuedEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button buyVipButton, CheckBox collectCheckBox, TextView collectText, Button continueButton, ImageView previewImage, Toolbar toolbar) {
        // _localFieldCount is the number of observables ViewDataBinding tracks, and the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.buyVipButton = buyVipButton;
        this.collectCheckBox = collectCheckBox;
        this.collectText = collectText;
        this.continueButton = continueButton;
        this.previewImage = previewImage;
        this.toolbar = toolbar;
    }
}
