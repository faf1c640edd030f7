/*
 * One click handler for two controls on the VIP subscription screen, chosen by type. Type 0 closes
 * the activity with finish. Any other value opens ServiceAgreementDialog on the activity's
 * fragment manager.
 */
package app.callbacks;

import android.view.View;

import com.briroria.renrezo.view.activity.VipSubscribeActivity;
import com.briroria.renrezo.view.dialog.ServiceAgreementDialog;

import java.util.Objects;

public final class VipSubscribeClickListener implements View.OnClickListener {

    public final VipSubscribeActivity activity;
    /**
     * Only 0 is special-cased; every nonzero value shows the agreement dialog.
     */
    public final int type;

    @Override
    public final void onClick(View view) {
        if (this.type != 0) {
            VipSubscribeActivity vipSubscribeActivity = this.activity;
            Objects.requireNonNull(vipSubscribeActivity);
            new ServiceAgreementDialog().show(vipSubscribeActivity.getSupportFragmentManager(), "ServiceAgreementDialog");
            return;
        }
        VipSubscribeActivity vipSubscribeActivity2 = this.activity;
        vipSubscribeActivity2.finish();
    }

    public VipSubscribeClickListener(VipSubscribeActivity vipSubscribeActivity, int i) {
        this.type = i;
        this.activity = vipSubscribeActivity;
    }
}
