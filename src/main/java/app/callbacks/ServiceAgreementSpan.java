/*
 * Makes the service agreement words in the login text clickable, opening the agreement dialog on
 * tap.
 */
package app.callbacks;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.briroria.renrezo.view.activity.LoginActivity;
import com.briroria.renrezo.view.dialog.ServiceAgreementDialog;

public class ServiceAgreementSpan extends ClickableSpan {
    public final LoginActivity activity;

    public ServiceAgreementSpan(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        new ServiceAgreementDialog().show(activity.getSupportFragmentManager(), "ServiceAgreementDialog");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The default link style is applied first; its color is then replaced with a fixed value
        // and its underline is removed.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#5dbfc1"));
        ds.setUnderlineText(false);
    }
}
