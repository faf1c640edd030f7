/*
 * Handles two share-screen buttons chosen by mode: mode 0 closes the screen, and every other mode
 * calls the activity's save-or-share routine with argument 2.
 */
package app.callbacks;

import android.app.Activity;
import android.view.View;

import com.briroria.renrezo.view.activity.ShareLogoActivity;

public final class ShareLogoClickListener implements View.OnClickListener {
    public final int mode;
    public final ShareLogoActivity activity;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                Activity activity = this.activity;
                activity.finish();
                break;
            default:
                ShareLogoActivity shareActivity = this.activity;
                shareActivity.saveOrShare(2);
                break;
        }
    }

    public ShareLogoClickListener(ShareLogoActivity activity, int type) {
        mode = type;
        this.activity = activity;
    }
}
