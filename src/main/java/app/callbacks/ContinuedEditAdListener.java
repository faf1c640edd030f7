/*
 * Resumes the continued-edit flow in the activity once an ad either fails or is closed, so both
 * outcomes lead to the same next step.
 */
package app.callbacks;

import com.briroria.renrezo.view.activity.ContinuedEditActivity;
import callback.AdCallback;

public class ContinuedEditAdListener implements AdCallback {
    public final ContinuedEditActivity activity;

    public ContinuedEditAdListener(ContinuedEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailed() {
        activity.continueAfterAd();
    }

    @Override
    public void onAdClose() {
        activity.continueAfterAd();
    }
}
