/*
 * Kind 0 closes LiteSaveSuccessActivity. Any other kind opens a DeleteLogoDialog for the saved
 * logo's mine type, tagged "DeleteLogoDialog".
 */
package app.callbacks;

import android.view.View;

import com.briroria.renrezo.view.activity.LiteSaveSuccessActivity;
import com.briroria.renrezo.view.dialog.DeleteLogoDialog;

public final class LiteSaveSuccessClickListener implements View.OnClickListener {
    public final int kind;

    public final LiteSaveSuccessActivity activity;

    public LiteSaveSuccessClickListener(LiteSaveSuccessActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                activity.finish();
                break;

            default:
                // This needs activity.logoMine to be set by the time of the click, because its
                // mine type is read here.
                DeleteLogoDialog.newInstance(activity.logoMine.getMineType()).show(activity.getSupportFragmentManager(), "DeleteLogoDialog");
                break;
        }
    }
}
