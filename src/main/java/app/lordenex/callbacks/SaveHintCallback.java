/*
 * When the save hint is confirmed, it shows an interstitial ad and then asks the activity to save;
 * dismissing the hint does nothing.
 */
package app.lordenex.callbacks;

import callback.AdCallback;
import ads.InterstitialAds;

import com.briroria.renrezo.view.dialog.DiyLogoSaveHintDialog;
import com.briroria.renrezo.view.lordenex.svg.SvgLordeNexActivity;

public class SaveHintCallback implements DiyLogoSaveHintDialog.SaveHintListener {
    public final SvgLordeNexActivity activity;

    public SaveHintCallback(SvgLordeNexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSaveConfirmed() {
        // Both the close callback and the failure callback call onSaveRequested, so the save runs
        // whether or not the ad loads.
        InterstitialAds.loadInterstitial(activity, new AdCallback() {
            @Override
            public void onAdClose() {
                activity.onSaveRequested();
            }

            @Override
            public void onAdFailed() {
                activity.onSaveRequested();
            }
        });
    }

    @Override
    public void onSaveDismissed() {

    }
}
