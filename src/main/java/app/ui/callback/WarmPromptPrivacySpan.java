/*
 * Clickable text span for WarmPromptDialog. It shows the privacy policy dialog and renders the
 * link in #5dbfc1.
 */
package app.ui.callback;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.briroria.renrezo.view.dialog.PrivacyPolicyDialog;
import com.briroria.renrezo.view.dialog.WarmPromptDialog;

public class WarmPromptPrivacySpan extends ClickableSpan {
    public final WarmPromptDialog dialog;

    public WarmPromptPrivacySpan(WarmPromptDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View widget) {
        // 跳转到隐私政策
        new PrivacyPolicyDialog().show(dialog.getChildFragmentManager(), "PrivacyPolicyDialog");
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
