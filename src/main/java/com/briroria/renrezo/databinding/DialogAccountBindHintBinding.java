/*
 * Abstract holder for the account-bind hint dialog's views, exposing the close icon, the loading
 * overlay and the two bind buttons as public final fields.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class DialogAccountBindHintBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final TextView tvBindQq;

  @NonNull
  public final TextView tvBindWechat;

  /**
   * Takes seven views but keeps only four; the spinner, title and container are passed in but not
   * stored, so callers cannot reach them through this type.
   */
  public DialogAccountBindHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, FrameLayout layoutLoading, SpinKitView spinKit, TextView tvBindQq,
      TextView tvBindWechat, TextView tvTitle, View viewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layoutLoading = layoutLoading;
    this.tvBindQq = tvBindQq;
    this.tvBindWechat = tvBindWechat;
  }
}
