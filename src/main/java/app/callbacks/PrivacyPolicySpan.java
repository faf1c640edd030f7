/*
 * Handles a tappable stretch of text that opens the privacy policy. A tap shows a new
 * PrivacyPolicyDialog through the owning activity's fragment manager, and the text is drawn in one
 * fixed colour without an underline.
 */
package app.callbacks;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.briroria.renrezo.view.activity.PhoneLoginActivity;
import com.briroria.renrezo.view.dialog.PrivacyPolicyDialog;

public class PrivacyPolicySpan extends ClickableSpan {
    public final PhoneLoginActivity activity;

    public PrivacyPolicySpan(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        PrivacyPolicyDialog privacyPolicyDialog = new PrivacyPolicyDialog();
        privacyPolicyDialog.show(this.activity.getSupportFragmentManager(), "PrivacyPolicyDialog");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The default link styling is applied first, then its colour and underline are overridden.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#5dbfc1"));
        ds.setUnderlineText(false);
    }
}
