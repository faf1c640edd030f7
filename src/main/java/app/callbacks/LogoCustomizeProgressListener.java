package app.callbacks;

import com.briroria.renrezo.view.activity.LogoCustomizeActivity;
import com.briroria.renrezo.view.custom.ViewAutoLogoProgress;

/**
 * Submits the auto-logo request once the progress leaves its first step, with the id, name and
 * slogan the screen was opened with.
 */
public class LogoCustomizeProgressListener implements ViewAutoLogoProgress.ProgressListener {
    public final LogoCustomizeActivity activity;
    public final long industryId;
    public final String logoName;
    public final String logoSlogan;

    public LogoCustomizeProgressListener(LogoCustomizeActivity activity, long industryId, String logoName, String logoSlogan) {
        this.activity = activity;
        this.industryId = industryId;
        this.logoName = logoName;
        this.logoSlogan = logoSlogan;
    }

    @Override
    public void onStepChanged(int step, int stepCount) {
        if (step == 0) {
            activity.viewModel.submitLogo(activity.binding.lordeNexWorkspace, industryId, logoName, logoSlogan);
        }
    }
}
