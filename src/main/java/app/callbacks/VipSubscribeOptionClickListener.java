/*
 * Click handler shared by two controls on the VIP screen. Type 0 picks the weekly product ID,
 * using the discounted one when AdState.limitSaleType is DISCOUNT_WEEK, stores it in the
 * activity's selectedProduct and opens VipPaymentDialog for it. Any nonzero type opens
 * PrivacyPolicyDialog instead.
 */
package app.callbacks;

import android.view.View;

import com.briroria.renrezo.entity.LimitSaleType;
import com.briroria.renrezo.view.activity.VipSubscribeActivity;
import com.briroria.renrezo.view.dialog.PrivacyPolicyDialog;
import com.briroria.renrezo.view.dialog.VipPaymentDialog;

import java.util.Objects;

import app.state.AdState;

public final class VipSubscribeOptionClickListener implements View.OnClickListener {

    public final VipSubscribeActivity activity;
    public final int type;

    @Override
    public final void onClick(View view) {
        if (this.type != 0) {
            VipSubscribeActivity vipSubscribeActivity = this.activity;
            Objects.requireNonNull(vipSubscribeActivity);
            new PrivacyPolicyDialog().show(vipSubscribeActivity.getSupportFragmentManager(), "PrivacyPolicyDialog");
            return;
        }
        VipSubscribeActivity vipSubscribeActivity2 = this.activity;
        Objects.requireNonNull(vipSubscribeActivity2);
        // The product is chosen again on every tap from the current AdState, so a change to
        // limitSaleType takes effect on the next click.
        if (AdState.limitSaleType == LimitSaleType.DISCOUNT_WEEK) {
            vipSubscribeActivity2.selectedProduct = "pro_logo_vip_week_discount";
        } else {
            vipSubscribeActivity2.selectedProduct = "pro_logo_vip_week";
        }
        // selectedProduct is written before the dialog is built, so the activity holds the same ID
        // the dialog was given.
        VipPaymentDialog.newInstance(vipSubscribeActivity2.selectedProduct).show(vipSubscribeActivity2.getSupportFragmentManager(), "VipPaymentDialog");
    }

    public VipSubscribeOptionClickListener(VipSubscribeActivity vipSubscribeActivity, int i) {
        this.type = i;
        this.activity = vipSubscribeActivity;
    }
}
