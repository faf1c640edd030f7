/*
 * Collects one line of text and a writing direction for the editor. newInstance packs the text,
 * direction, edit flag and font into arguments, and onCreateView reads them back, fills the field
 * and wires the direction toggle and the confirm button. On confirm, the listener gets the cleaned
 * text, the direction as a horizontal flag, the edit flag and the font as it arrived. The listener
 * is the host context when that context implements EditTextListener.
 */
package com.briroria.renrezo.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.KeyboardUtils;
import com.briroria.renrezo.databinding.DialogLordeNexTextBinding;
import com.orangemedia.renrezo.R;

/**
 * 新增或修改文字的弹窗：输入文字，切换横排/竖排，确定后交给编辑页。
 */
public class EditTextDialog extends BaseDialog {

    public interface EditTextListener {
        void addText(String text, boolean isHorizontal, boolean isEdit, String font);
    }

    public DialogLordeNexTextBinding binding;
    public EditTextListener listener;
    public String initialText;
    public boolean isVertical;
    public boolean isEdit;
    public boolean directionChanged;
    public String font;

    public static EditTextDialog newInstance(String text, boolean horizontal, boolean isEdit, String font) {
        Bundle bundle = new Bundle();
        bundle.putString("text", text);
        bundle.putBoolean("horizontal", horizontal);
        bundle.putBoolean("isEdit", isEdit);
        bundle.putString("font", font);
        EditTextDialog dialog = new EditTextDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof EditTextListener) {
            listener = (EditTextListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_logo_edit_text, container, false);
        // requireArguments throws when the dialog was built without arguments, so create it
        // through newInstance.
        Bundle args = requireArguments();
        initialText = args.getString("text", "");
        // The arguments hold "horizontal" while the field holds the opposite; a missing key means
        // horizontal, so isVertical starts false.
        isVertical = !args.getBoolean("horizontal", true);
        isEdit = args.getBoolean("isEdit", false);
        font = args.getString("font");
        binding.etText.setText(initialText);
        showDirection();
        binding.ivDirection.setOnClickListener(v -> {
            isVertical = !isVertical;
            // directionChanged stays true after two taps, even though the direction is then back
            // where it began.
            directionChanged = true;
            showDirection();
        });
        binding.btnConfirm.setOnClickListener(v -> {
            // Line breaks are removed before trimming, so "Ab\nc " becomes "Abc".
            String text = binding.etText.getText().toString().replace("\r", "").replace("\n", "").trim();
            // 空文字不提交，弹窗保持打开
            if (TextUtils.isEmpty(text)) {
                return;
            }
            KeyboardUtils.hideSoftInput(binding.getRoot());
            dismiss();
            // Unchanged edits are dropped: editing "Abc" to "Abc" without touching the direction
            // closes the dialog with no callback, while a new text (isEdit false) is always passed
            // on.
            if (listener != null && (!text.equals(initialText) || directionChanged || !isEdit)) {
                listener.addText(text, !isVertical, isEdit, font);
            }
        });
        return binding.getRoot();
    }

    /** 图标显示下一次点击切换到的方向 */
    public void showDirection() {
        binding.ivDirection.setImageResource(isVertical ? R.drawable.edit_addtext_direction_transverse
                : R.drawable.edit_addtext_direction_vertical);
    }

    /**
     * A text keeps letters, digits and spaces only, as a logo name does.
     */
    public boolean isValidChar(char c) {
        return Character.isLetterOrDigit(c) || Character.isSpaceChar(c);
    }
}
