/*
 * Stores four views of a form layout as public final fields: an EditText, an ImageView, a Toolbar
 * and a TextView. A subclass supplies them through the constructor, which sets each field once.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityInformBinding extends ViewDataBinding {
    @NonNull
    public final EditText editFeedBack;
    @NonNull
    public final ImageView ivUploadPhoto;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvCommit;
    public ActivityInformBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editFeedBack, EditText editFeedBackContact, ImageView ivUploadPhoto, Toolbar toolbar, TextView tvCommit, TextView tvTitleName, TextView tvUploadPhoto, View viewThemeBgColor) {
        // Java requires the ViewDataBinding constructor to run before any field is assigned, and
        // it receives the component, the root and the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.editFeedBack = editFeedBack;
        this.ivUploadPhoto = ivUploadPhoto;
        this.toolbar = toolbar;
        this.tvCommit = tvCommit;
    }
}
