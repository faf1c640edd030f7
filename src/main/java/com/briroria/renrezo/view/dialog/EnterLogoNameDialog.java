/*
 * Asks for the logo name for a chosen template. onCreate sets a full-screen style without a title
 * and reads the template JSON and the isBuyLogo flag from the arguments. onCreateView hands cancel
 * and confirm to shared click classes, and onActivityCreated clears the window background.
 * getMaxLength bounds the name by the template's title texts, and every dismissal is reported to
 * the listener.
 */
package com.briroria.renrezo.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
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

import app.callbacks.ActionClickListener;
import app.callbacks.SwitchOnClickListener;

import com.blankj.utilcode.util.GsonUtils;
import com.briroria.renrezo.databinding.DialogEnterLogoNameBinding;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.entity.api.LogoTemplate;
import com.orangemedia.renrezo.R;

//输入LOGO名称
public class EnterLogoNameDialog extends BaseDialog {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Told when the dialog goes away, confirmed or not.
     */
    public interface DismissListener {
        void onDismiss();
    }

    public DismissListener listener;

    public DialogEnterLogoNameBinding binding;
    public String logoName;
    /**
     * The template chosen for the name; read from the "logoTemplate" argument (JSON).
     */
    public LogoTemplate selection;
    public boolean isBuyLogo;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog; the background is then
        // left as it is.
        if (dialog == null) return;
        Window window = dialog.getWindow();
        if (window == null) return;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, so it is called in onCreate rather than
        // in onCreateView.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle);
        Bundle args = getArguments();
        if (args != null) {
            // Without arguments, selection stays null and isBuyLogo stays false.
            selection = GsonUtils.fromJson(args.getString("logoTemplate"), LogoTemplate.class);
            isBuyLogo = args.getBoolean("isBuyLogo", false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_enter_logo_name, container, false);
        binding.btnCancel.setOnClickListener(new SwitchOnClickListener(this, 18));
        binding.btnConfirm.setOnClickListener(new ActionClickListener(this, 19));
        return binding.getRoot();
    }

    /**
     * The name may be as long as the room it gets: TemplateManager.copyTemplateWithTexts spreads it
     * over the template's "title" texts, each kept to its own length.
     */
    public int getMaxLength() {
        // Sums the lengths of texts typed "title" that have a non-null string, ignoring other
        // types. Titles "LOGO" and "AB" plus a subtitle "XYZ" give 6; with no template, config or
        // text list the result is 0.
        int maxLength = 0;
        if (selection != null && selection.getTemplateConfig() != null && selection.getTemplateConfig().getText() != null) {
            for (TemplateConfig.Text text : selection.getTemplateConfig().getText()) {
                if (text.getString() != null && "title".equals(text.getType())) {
                    maxLength += text.getString().length();
                }
            }
        }
        return maxLength;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs for confirm and cancel alike, after the framework's own dismissal handling.
        if (listener != null) {
            listener.onDismiss();
        }
    }
}
