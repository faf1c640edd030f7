/*
 * Full-screen prompt dialog that cannot be cancelled and has agree and exit buttons. Its body
 * text, taken from the layout, gets a colour plus a click span over three fixed character ranges,
 * and LinkMovementMethod passes taps on them to those spans. onCreate sets the style, onCreateView
 * builds the text and buttons, and onActivityCreated adjusts the window once the dialog exists.
 */
package com.briroria.renrezo.view.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.briroria.renrezo.databinding.DialogWarmPromptBinding;
import com.orangemedia.renrezo.R;

import app.callbacks.ActionClickListener;
import app.callbacks.SwitchOnClickListener;

import app.ui.callback.WarmPromptPrivacyLinkSpan;
import app.ui.callback.WarmPromptPrivacySpan;
import app.ui.callback.WarmPromptServiceSpan;

/**
 * 温馨提示对话框
 */
public class WarmPromptDialog extends BaseDialog {

    public DialogWarmPromptBinding binding;
    public WarmPromptListener listener;

    public WarmPromptDialog() {
    }

    public interface WarmPromptListener {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // Not cancelable, so back presses and taps outside do not dismiss it; only the two buttons
        // can act.
        getDialog().setCancelable(false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A dim amount of 0 leaves whatever is behind the dialog undimmed.
        window.setDimAmount(0f);
        // Light status bar icons need API 23 or later; on older releases the status bar is made
        // black so the default light icons stay readable.
        if (Build.VERSION.SDK_INT >= 23) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            window.setStatusBarColor(Color.BLACK);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_warm_prompt, container, false);
        // The text comes from the layout, so the span offsets below are tied to that exact string
        // resource.
        String privacyContent = binding.tvContent.getText().toString();
        SpannableStringBuilder styledContent = new SpannableStringBuilder(privacyContent);
        int color = Color.parseColor("#5dbfc1");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        // Ranges 25–31, 32–38 and 392–398 are fixed character offsets. If the text changes, they
        // must be moved too, and an end beyond the text length makes setSpan throw
        // IndexOutOfBoundsException.
        styledContent.setSpan(foregroundColorSpan, 25, 31, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        styledContent.setSpan(new WarmPromptPrivacySpan(this), 25, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Each range needs its own ForegroundColorSpan object; setting the same span object again
        // on a SpannableStringBuilder moves it instead of adding a second copy.
        styledContent.setSpan(new ForegroundColorSpan(color), 32, 38, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        styledContent.setSpan(new WarmPromptServiceSpan(this), 32, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        styledContent.setSpan(new ForegroundColorSpan(color), 392, 398, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        styledContent.setSpan(new WarmPromptPrivacyLinkSpan(this), 392, 398, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvContent.setText(styledContent);
        // Without a LinkMovementMethod the TextView ignores taps on the click spans.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.btnAgree.setOnClickListener(new SwitchOnClickListener(WarmPromptDialog.this, 25));
        binding.btnExit.setOnClickListener(new ActionClickListener(WarmPromptDialog.this, 26));
        return binding.getRoot();
    }

}
