/*
 * Makes the privacy policy words in the login text clickable, opening the policy dialog on tap.
 */
package app.callbacks;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.briroria.renrezo.view.activity.LoginActivity;
import com.briroria.renrezo.view.dialog.PrivacyPolicyDialog;

public class LoginPrivacyPolicySpan extends ClickableSpan {
    public final LoginActivity activity;

    public LoginPrivacyPolicySpan(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        new PrivacyPolicyDialog().show(activity.getSupportFragmentManager(), "PrivacyPolicyDialog");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The super call applies the default link style first; the lines below then replace its
        // color with a fixed value and remove the underline.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#5dbfc1"));
        ds.setUnderlineText(false);
    }
}
