/*
 * Answers the two outcomes of DiyLogoSaveHintDialog. Dismissing it calls downloadTemplateText with
 * the template config of the activity's current logoAuto at once. Confirming it first loads an
 * interstitial through InterstitialAds, and the same download starts when that ad closes or fails.
 * logoAuto is read when the download starts, not when the listener is built.
 */
package app.callbacks;

import com.briroria.renrezo.view.activity.LogoCustomizeActivity;
import com.briroria.renrezo.view.dialog.DiyLogoSaveHintDialog;

import callback.AdCallback;
import ads.InterstitialAds;

public class LogoCustomizeSaveHintListener implements DiyLogoSaveHintDialog.SaveHintListener {
    public final LogoCustomizeActivity activity;

    public LogoCustomizeSaveHintListener(LogoCustomizeActivity logoCustomizeActivity) {
        this.activity = logoCustomizeActivity;
    }

    @Override
    public void onSaveDismissed() {
        LogoCustomizeActivity logoCustomizeActivity = this.activity;
        logoCustomizeActivity.viewModel.downloadTemplateText(logoCustomizeActivity.logoAuto.getTemplateConfig());
    }

    @Override
    public void onSaveConfirmed() {
        // The download is started only from the two ad callbacks, so no download starts until one
        // of them runs.
        InterstitialAds.loadInterstitial(this.activity, new AdCallback() {
            @Override
            public void onAdFailed() {
                LogoCustomizeActivity logoCustomizeActivity = LogoCustomizeSaveHintListener.this.activity;
                logoCustomizeActivity.viewModel.downloadTemplateText(logoCustomizeActivity.logoAuto.getTemplateConfig());
            }

            @Override
            public void onAdClose() {
                LogoCustomizeActivity logoCustomizeActivity = LogoCustomizeSaveHintListener.this.activity;
                logoCustomizeActivity.viewModel.downloadTemplateText(logoCustomizeActivity.logoAuto.getTemplateConfig());
            }
        });
    }
}
