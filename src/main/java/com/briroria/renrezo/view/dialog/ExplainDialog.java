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

    /** The framework recreates the dialog through this; title and content come back from the arguments. */
    public ExplainDialog() {
    }

    public ExplainDialog(String title, String content) {
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        arguments.putString("content", content);
        setArguments(arguments);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(requireArguments().getString("title"))
                .setMessage(requireArguments().getString("content"))
                .setPositiveButton("知道了", null)
                .create();
    }
}
