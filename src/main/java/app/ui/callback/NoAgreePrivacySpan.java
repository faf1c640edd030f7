/*
 * Clickable text span for NoAgreeWarmPromptDialog. It opens the privacy policy dialog and draws
 * the link in #5dbfc1.
 */
package app.ui.callback;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.briroria.renrezo.view.dialog.NoAgreeWarmPromptDialog;
import com.briroria.renrezo.view.dialog.PrivacyPolicyDialog;

public class NoAgreePrivacySpan extends ClickableSpan {
    public final NoAgreeWarmPromptDialog dialog;

    public NoAgreePrivacySpan(NoAgreeWarmPromptDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View widget) {
        // 跳转到隐私政策
        new PrivacyPolicyDialog().show(dialog.getChildFragmentManager(), "PrivacyPolicyDialog");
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
