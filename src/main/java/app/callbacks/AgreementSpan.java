/*
 * Clickable text span that opens the service agreement dialog on the login activity's fragment
 * manager, and draws its text in a fixed color without the usual link underline.
 */
package app.callbacks;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.briroria.renrezo.view.activity.PhoneLoginActivity;
import com.briroria.renrezo.view.dialog.ServiceAgreementDialog;

public class AgreementSpan extends ClickableSpan {
    public final PhoneLoginActivity activity;

    public AgreementSpan(PhoneLoginActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new ServiceAgreementDialog().show(activity.getSupportFragmentManager(), ServiceAgreementDialog.class.getSimpleName());
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The superclass call applies the default link styling first, so the color and underline
        // settings below override it.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#5dbfc1"));
        ds.setUnderlineText(false);
    }
}
