/*
 * Shows the privacy policy as a full-screen dialog with no title. onCreate sets the style and
 * onCreateView inflates the layout, handing the close icon's clicks to a DispatchClickListener
 * bound to this dialog.
 */
package com.briroria.renrezo.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callbacks.DispatchClickListener;

import com.orangemedia.renrezo.R;

/** 隐私政策 */
public class PrivacyPolicyDialog extends BaseDialog {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set here, before onCreateView runs, so the dialog is built with it.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_privacy_policy, container, false);
        root.findViewById(R.id.iv_close).setOnClickListener(new DispatchClickListener(this, 19));
        return root;
    }
}
