/*
 * Shows the user service agreement full-screen, with an agree button whose clicks go to a
 * DispatchClickListener bound to this dialog. When the arguments ask for it, the button starts
 * disabled and grey. A ViewEventHandler is then given the button and set on the agreement's scroll
 * view.
 */
package com.briroria.renrezo.view.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.room.rxjava3.ViewEventHandler;

import app.callbacks.DispatchClickListener;

import com.orangemedia.renrezo.R;

/** 用户服务协议 */
public class ServiceAgreementDialog extends BaseDialog {
    public static final int INITIAL_VALUE = 0;

    public interface OnAgreeListener {
        void onAgree();
    }

    /**
     * Told when the user agrees; the dialog closes either way.
     */
    public OnAgreeListener agreeListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_service_agreement, container, false);
        Button agreeButton = root.findViewById(R.id.btn_agree);
        agreeButton.setOnClickListener(new DispatchClickListener(this, 21));
        // With "is_wait_click" the button stays off until the text is read to its end.
        boolean waitClick = getArguments() != null && getArguments().getBoolean("is_wait_click", false);
        // Missing arguments and a missing key both count as false, so the button is enabled from
        // the start.
        if (waitClick) {
            agreeButton.setEnabled(false);
            // The grey is set by hand, so whatever enables the button later also has to restore
            // its colour.
            agreeButton.setBackgroundColor(Color.GRAY);
            NestedScrollView scrollView = root.findViewById(R.id.scroll_agreement);
            scrollView.setOnScrollChangeListener(new ViewEventHandler(agreeButton, 0));
        }
        return root;
    }
}
