/*
 * Second prompt shown after the user declines the privacy terms. onCreateView turns the first two
 * 《》 ranges of tvContent's text into privacy and service spans, and hands agree and exit to shared
 * click classes with codes 22 and 20. onActivityCreated makes the dialog non-cancelable and its
 * window transparent.
 */
package com.briroria.renrezo.view.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.briroria.renrezo.databinding.DialogNoAgreeWarmPromptBinding;
import com.orangemedia.renrezo.R;

import app.callbacks.ActionClickListener;
import app.callbacks.ViewClickDispatcher;
import app.ui.callback.NoAgreePrivacySpan;
import app.ui.callback.NoAgreeServiceSpan;

/**
 * 不同意隐私协议时的二次提示对话框
 */
public class NoAgreeWarmPromptDialog extends BaseDialog {
    public static final int DEFAULT_VALUE = 0;

    public DialogNoAgreeWarmPromptBinding binding;
    public WarmPromptCallback callback;

    public NoAgreeWarmPromptDialog() {
    }

    public interface WarmPromptCallback {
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
        // Like the first prompt, it is closed only through its two buttons.
        dialog.setCancelable(false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_no_agree_warm_prompt, container, false);
        // The two links are the first two 《》 ranges of the text.
        String content = binding.tvContent.getText().toString();
        SpannableStringBuilder styledContent = new SpannableStringBuilder(content);
        // Each search starts after the previous match; for "请阅读《隐私政策》和《服务协议》" the privacy span
        // covers 3..9 and the service span 10..16, with end indexes exclusive and the brackets
        // included.
        int privacyStart = content.indexOf('《');
        int privacyEnd = content.indexOf('》', privacyStart) + 1;
        int serviceStart = content.indexOf('《', privacyEnd);
        int serviceEnd = content.indexOf('》', serviceStart) + 1;
        // Without two opening brackets, no span is set and the text stays plain.
        if (privacyStart >= 0 && serviceStart >= 0) {
            styledContent.setSpan(new NoAgreePrivacySpan(this), privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            styledContent.setSpan(new NoAgreeServiceSpan(this), serviceStart, serviceEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.tvContent.setText(styledContent);
        // Without LinkMovementMethod, taps on clickable spans in a TextView do nothing.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // Agree and exit only pass this dialog and a code on; the listener classes decide what
        // each tap does.
        binding.btnAgree.setOnClickListener(new ActionClickListener(NoAgreeWarmPromptDialog.this, 22));
        binding.btnExit.setOnClickListener(new ViewClickDispatcher(NoAgreeWarmPromptDialog.this, 20));
        return binding.getRoot();
    }
}
