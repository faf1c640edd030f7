/*
 * Abstract binding for the contact-us dialog. It holds the back icon, title bar and web view as
 * public final fields and adds a static inflate helper that returns a typed instance.
 */
package com.briroria.renrezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briroria.renrezo.view.custom.BaseWebView;
import com.orangemedia.renrezo.R;

public abstract class DialogContactUsBinding extends ViewDataBinding {
  /**
   * Zero observable fields; the subclass passes 0 to the superclass.
   */
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final BaseWebView webContactUs;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public DialogContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, FrameLayout titleLayout, BaseWebView webContactUs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.titleLayout = titleLayout;
    this.webContactUs = webContactUs;
  }

  @NonNull
  public static DialogContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to DataBindingUtil with the dialog_contact_us layout. With attachToRoot true the
    // inflated tree is added to root; otherwise root only supplies layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_contact_us, root, attachToRoot);
  }
}
