package app.callbacks;

import com.briroria.renrezo.entity.dao.LogoMine;
import com.briroria.renrezo.repo.dao.AppDataBase;
import com.briroria.renrezo.view.activity.LiteSaveSuccessActivity;
import com.briroria.renrezo.view.lordenex.svg.SvgLordeNexActivity;

import app.beldania.util.GsonHelper;

/**
 * Kind selects the target type: 0 is a lite save screen (its logo is deleted), 1 is the SVG edit
 * screen, and anything else is a LogoMine to delete. A mismatched target fails the cast.
 */
public final class DbSaveRunnable implements Runnable {
    public final int kind;

    public final Object target;

    public DbSaveRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                LiteSaveSuccessActivity activityLite = (LiteSaveSuccessActivity) target;
                GsonHelper.toJson(activityLite.logoMine);
                AppDataBase.getInstance().logoMineDao().deleteMine(activityLite.logoMine);
                break;

            case 1:
                SvgLordeNexActivity svgActivity = (SvgLordeNexActivity) target;
                // Kind 1 saves nothing. It copies the workspace height into the view model, and
                // that height is 0 before layout.
                svgActivity.viewModel.workspaceHeight = svgActivity.binding.viewSvgLordeNexWorkspace.getHeight();
                break;

            default:
                LogoMine logoMine = (LogoMine) target;
                GsonHelper.toJson(logoMine);
                AppDataBase.getInstance().logoMineDao().deleteMine(logoMine);
                break;
        }
    }
}
