/*
 * Runs one of three deferred actions, chosen by kind, on the stored owner. Kind 0 moves the launch
 * screen on to the main screen, kind 1 writes the detail screen's logoMine record back through the
 * database DAO, and any other kind tells the agreement web view's outer callback that it has
 * finished.
 */
package app.callbacks;

import app.beldania.util.GsonHelper;
import com.briroria.renrezo.repo.dao.AppDataBase;
import com.briroria.renrezo.view.activity.LaunchActivity;
import com.briroria.renrezo.view.activity.MineLogoDetailsActivity;
import com.briroria.renrezo.view.custom.ServiceAgreementWebView;

/**
 * Shared runnable; {@code kind} selects which owner {@code target} is.
 */
public final class TaggedRunnable implements Runnable {
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                LaunchActivity launchActivity = (LaunchActivity) target;
                launchActivity.jumpToMain();
                break;
            case 1:
                MineLogoDetailsActivity self = (MineLogoDetailsActivity) target;
                GsonHelper.toJson(self.logoMine);
                AppDataBase.getInstance().logoMineDao().updateMine(self.logoMine);
                break;
            default:
                ((ServiceAgreementWebView.AgreementCallback) target).outer.callback.onFinished();
                break;
        }
    }

    public final int kind;
    public final Object target;

    /**
     * The owner comes first and the kind second; the owner's type must match the chosen case.
     */
    public TaggedRunnable(Object target, int i) {
        this.kind = i;
        this.target = target;
    }
}
