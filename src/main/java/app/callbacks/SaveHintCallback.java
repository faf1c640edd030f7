/*
 * Continues from the save-hint dialog into the SVG editor. Dismissal goes straight on, while
 * confirmation first loads an interstitial ad, and either the ad's failure or its close leads to
 * the same step. On all three paths the first-entry flag is set to false.
 */
package app.callbacks;

import com.blankj.utilcode.util.SPUtils;
import com.briroria.renrezo.view.activity.MineLogoDetailsActivity;
import com.briroria.renrezo.view.dialog.DiyLogoSaveHintDialog;
import callback.AdCallback;
import ads.InterstitialAds;

/**
 * “保存提示”对话框的回调。
 * 无论直接继续还是经过广告，都会清除首次进入标记并继续后续流程。
 */
public class SaveHintCallback implements DiyLogoSaveHintDialog.SaveHintListener {
    
    public final MineLogoDetailsActivity activity;
    
    public SaveHintCallback(MineLogoDetailsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onSaveDismissed() {
        // The flag is cleared before continueSave, so the editor already reads false.
        SPUtils.getInstance().put("IS_FIRST_ENTER_CUSTOM", false);
        activity.openSvgEditor();
    }

    @Override
    public void onSaveConfirmed() {
        // 先展示广告，再继续后续流程
        InterstitialAds.loadInterstitial(activity, new AdCallback() {
            @Override
            public void onAdFailed() {
                // A failed ad load does not block the user; the flow continues as if the ad had
                // been shown.
                SPUtils.getInstance().put("IS_FIRST_ENTER_CUSTOM", false);
                activity.openSvgEditor();
            }

            @Override
            public void onAdClose() {
                // 广告关闭，也视为看完，继续后续流程
                SPUtils.getInstance().put("IS_FIRST_ENTER_CUSTOM", false);
                activity.openSvgEditor();
            }
        });
    }
}
