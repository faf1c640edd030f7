package app.callbacks;

import android.view.View;

import com.briroria.renrezo.view.activity.VipSubscribeActivity;
import com.briroria.renrezo.view.dialog.VipPaymentDialog;

import java.util.Objects;

/**
 * Type 0 opens payment for the yearly VIP product. Any other type restores the last order: a
 * stored pending order is checked against the server again.
 */
public final class VipSubscribeModeClickListener implements View.OnClickListener {

    public final VipSubscribeActivity activity;
    public final int type;

    public VipSubscribeModeClickListener(VipSubscribeActivity vipSubscribeActivity, int i) {
        this.type = i;
        this.activity = vipSubscribeActivity;
    }

    @Override
    public final void onClick(View view) {
        VipSubscribeActivity vipSubscribeActivity = this.activity;
        Objects.requireNonNull(vipSubscribeActivity);
        if (this.type != 0) {
            // True means no order was pending: nothing to check, so the paying state ends here.
            if (vipSubscribeActivity.viewModel.canPay()) {
                vipSubscribeActivity.viewModel.payingState.setValue(false);
            }
            return;
        }
        vipSubscribeActivity.selectedProduct = "pro_logo_vip_year";
        VipPaymentDialog.newInstance(vipSubscribeActivity.selectedProduct).show(vipSubscribeActivity.getSupportFragmentManager(), "VipPaymentDialog");
    }
}
