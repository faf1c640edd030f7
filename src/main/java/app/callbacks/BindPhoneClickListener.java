/*
 * Handles clicks for BindPhoneActivity: kind 0 closes the activity, and every other kind asks its
 * view model to reload account info.
 */
package app.callbacks;

import android.view.View;

import com.briroria.renrezo.view.activity.BindPhoneActivity;

public final class BindPhoneClickListener implements View.OnClickListener {

    public final int kind;
    public final BindPhoneActivity activity;

    public BindPhoneClickListener(BindPhoneActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                activity.finish();
                return;
            }
            // Every non-zero kind lands here.
            default: {
                activity.viewModel.loadAccountInfo();
            }
        }
    }
}
