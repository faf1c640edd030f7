package ads;

import com.briroria.renrezo.repo.dao.AppDataBase;
import com.briroria.renrezo.view.activity.MineLogoDetailsActivity;

/**
 * Runnable whose kind picks the action; kind 2 deletes the logo shown by a
 * MineLogoDetailsActivity from the database.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                MineLogoDetailsActivity activity = (MineLogoDetailsActivity) target;
                AppDataBase.getInstance().logoMineDao().deleteMine(activity.logoMine);
                break;
        }
    }
}
