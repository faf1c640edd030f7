/*
 * newInstance stores the kind of work in the arguments, and onCreate reads it back into type.
 * onAttach takes the host activity as the listener only when none was set, and onCreateView wires
 * the confirm and cancel buttons to listener objects built around this dialog. The window
 * background is cleared once the activity is created.
 */
package com.briroria.renrezo.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.callbacks.DispatchClickListener;
import app.callbacks.ViewClickDispatcher;

import com.briroria.renrezo.databinding.DialogDeleteLogoBinding;
import com.orangemedia.renrezo.R;

//删除LOGO确认
public class DeleteLogoDialog extends BaseDialog {
    public static final int DEFAULT_VALUE = 0;
    /**
     * The key under which newInstance stores the type and onCreate reads it back.
     */
    private static final String ARG_TYPE = "arg_type";

    /**
     * Told when the user confirms the delete.
     */
    public interface DeleteLogoListener {
        void onConfirm();
    }

    /**
     * Set by the caller after show(), or taken from the host activity when it listens itself.
     */
    public DeleteLogoListener deleteListener;

    public DialogDeleteLogoBinding binding;
    /**
     * Stays null when the dialog is created without newInstance and so has no arguments.
     */
    public String type;

    /**
     * The type is the kind of work deleted ("logo", "poster", "card" or "banner").
     */
    public static DeleteLogoDialog newInstance(String type) {
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        DeleteLogoDialog fragment = new DeleteLogoDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A listener set before attach takes priority over the host activity; if the activity is
        // not a DeleteLogoListener, the field is left as it was.
        if (deleteListener == null && context instanceof DeleteLogoListener) {
            deleteListener = (DeleteLogoListener) context;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog == null) return;
        Window window = dialog.getWindow();
        if (window == null) return;
        // Clears the window's default background so that only the inflated layout is drawn.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so that the style applies before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle);
        if (getArguments() != null) {
            type = getArguments().getString(ARG_TYPE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_delete_logo, container, false);
        // 13 confirms (listener, then dismiss), 12 only dismisses.
        binding.btnConfirm.setOnClickListener(new ViewClickDispatcher(this, 13));
        binding.btnCancel.setOnClickListener(new DispatchClickListener(this, 12));
        return binding.getRoot();
    }
}
