/*
 * Clickable text span for WarmPromptDialog. It opens the service agreement dialog and draws the
 * link in #5dbfc1.
 */
package app.ui.callback;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.briroria.renrezo.view.dialog.ServiceAgreementDialog;
import com.briroria.renrezo.view.dialog.WarmPromptDialog;

public class WarmPromptServiceSpan extends ClickableSpan {
    public final WarmPromptDialog dialog;

    public WarmPromptServiceSpan(WarmPromptDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View widget) {
        // 跳转到服务协议
        new ServiceAgreementDialog().show(dialog.getChildFragmentManager(), "ServiceAgreementDialog");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The default link styling is applied first, so the colour and underline set after it take
        // effect.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#5dbfc1"));
        ds.setUnderlineText(false); // 去掉下划线
    }
}
