/*
 * Handles two settings entries chosen by mode: mode 0 shows the service agreement dialog, and
 * every other mode opens the inform screen.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.briroria.renrezo.view.activity.InformActivity;
import com.briroria.renrezo.view.activity.SettingActivity;
import com.briroria.renrezo.view.dialog.ServiceAgreementDialog;

public final class SettingInfoClickListener implements View.OnClickListener {
    public final int mode;
    public final SettingActivity activity;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                FragmentActivity activity2 = activity;
                Bundle bundle = new Bundle();
                // The dialog receives is_wait_click set to false as its only argument; what that
                // changes is decided inside the dialog.
                bundle.putBoolean("is_wait_click", false);
                ServiceAgreementDialog dialog = new ServiceAgreementDialog();
                dialog.setArguments(bundle);
                dialog.show(activity2.getSupportFragmentManager(), "ServiceAgreementDialog");
                break;
            default:
                SettingActivity activity = this.activity;
                Intent intent = new Intent(activity, InformActivity.class);
                activity.startActivity(intent);
                break;
        }
    }

    public SettingInfoClickListener(SettingActivity activity, int type) {
        mode = type;
        this.activity = activity;
    }
}
