/*
 * Records the payment method chosen in the VIP payment dialog's radio group as a string on the
 * dialog.
 */
package app.ui.callback;

import android.widget.RadioGroup;

import com.briroria.renrezo.view.dialog.VipPaymentDialog;
import com.orangemedia.renrezo.R;

public final class VipPaymentCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final VipPaymentDialog dialog;

    public VipPaymentCheckListener(VipPaymentDialog trigger) {
        this.dialog = trigger;
    }

    @Override
    public final void onCheckedChanged(RadioGroup view, int group) {
        VipPaymentDialog dialog = this.dialog;
        // Only the Alipay and WeChat buttons map to a value; any other checked id leaves the
        // previous method in place.
        switch (group) {
            case R.id.rb_ali:
                dialog.paymentMethod = "alipay";
                break;
            case R.id.rb_wechat:
                dialog.paymentMethod = "wechat";
                break;
        }
    }
}
