/*
 * Abstract holder for the edit close alert dialog, keeping only its cancel and quit buttons as
 * fields.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogEditCloseAlertBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnQuit;

  /**
   * The title row and two text views are passed in but not stored, so only the buttons are
   * reachable.
   */
  public DialogEditCloseAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnQuit, LinearLayout linearTitle, TextView tvQuit,
      TextView tvTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnQuit = btnQuit;
  }
}
