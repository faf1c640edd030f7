/*
 * Clickable text span for NoAgreeWarmPromptDialog. It opens the service agreement dialog and draws
 * the link in #5dbfc1.
 */
package app.ui.callback;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.briroria.renrezo.view.dialog.NoAgreeWarmPromptDialog;
import com.briroria.renrezo.view.dialog.ServiceAgreementDialog;

public class NoAgreeServiceSpan extends ClickableSpan {
    public final NoAgreeWarmPromptDialog dialog;

    public NoAgreeServiceSpan(NoAgreeWarmPromptDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View widget) {
        // 跳转到服务协议
        new ServiceAgreementDialog().show(dialog.getChildFragmentManager(), "ServiceAgreementDialog");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The default link styling runs first; the colour and underline settings that follow
        // override it.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#5dbfc1"));
        ds.setUnderlineText(false); // 去掉下划线
    }
}
