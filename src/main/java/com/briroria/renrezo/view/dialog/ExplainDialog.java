package com.briroria.renrezo.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Explains why a permission is asked for, while the system request runs; closed by its button.
 */
public class ExplainDialog extends DialogFragment {
    private final String title;
    private final String content;

    public ExplainDialog(String title, String content) {
        this.title = title;
        this.content = content;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton("知道了", null)
                .create();
    }
}
