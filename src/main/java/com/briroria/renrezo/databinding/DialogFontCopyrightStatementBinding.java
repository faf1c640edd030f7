package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of dialog_font_copyright_statement.xml that have an id, in the order DialogFontCopyrightStatementBindingImpl passes them.
 */
public abstract class DialogFontCopyrightStatementBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments follow the subclass's slot order: the button is slot 1, content is slot 2 and
     * title is slot 3.
     */
    protected DialogFontCopyrightStatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnConfirm, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}
