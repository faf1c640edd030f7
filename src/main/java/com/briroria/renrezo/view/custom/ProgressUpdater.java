/*
 * Runnable that drives a ViewAutoLogoProgress forward by 100 ms per run, working only through that
 * view's public fields. Each run adds 100 ms to elapsedMillis, shows the percentage of
 * totalDuration, and finds which entry of stepDurations the elapsed time falls in. When that step
 * changes, it restyles the old and new step labels and records the new step. It reposts itself
 * until the percentage reaches 100, then runs a fade-out animation instead. Something outside must
 * post it the first time.
 */
package com.briroria.renrezo.view.custom;

import android.util.TypedValue;
import android.widget.TextView;

import com.orangemedia.renrezo.R;

import listeners.FadeOutListener;

public class ProgressUpdater implements Runnable {
    public final ViewAutoLogoProgress progress;

    public ProgressUpdater(ViewAutoLogoProgress progress) {
        this.progress = progress;
    }

    @Override
    public void run() {
        progress.elapsedMillis += 100;

        // Float math avoids integer division truncating every fraction to 0. For example, 1500
        // elapsed of 6000 total gives 0.25 * 100 = 25.
        int currentPercent = (int) (1.0f * progress.elapsedMillis / progress.totalDuration * 100);
        progress.tvPercent.setText(progress.getResources().getString(R.string.auto_logo_progress_percent, currentPercent));
        // Reaching 100 stops the loop, because this branch returns before postDelayed. The
        // listener is dropped first, so no further step callbacks follow the final animation.
        if (currentPercent >= 100) {
            progress.progressListener = null;
            progress.animate().scaleX(3f).scaleY(3f).alpha(0.0f).setDuration(1000).setListener(new FadeOutListener(progress)).start();

            return;
        }

        // 根据已用时长计算当前所处的步骤
        long remainedMills = progress.elapsedMillis;
        int currentIndex = 0;
        // Subtracts step lengths until the remaining time fits one step. For example, with {1000,
        // 2000} and 2500 elapsed, 2500 > 1000 leaves 1500 at index 1, and 1500 <= 2000 stops
        // there. Exactly 1000 elapsed stays in step 0, because the test is strictly greater.
        while (currentIndex < progress.stepDurations.length) {
            long durationPerItem = progress.stepDurations[currentIndex];
            if (remainedMills > durationPerItem) {
                remainedMills -= durationPerItem;
                currentIndex++;
            } else {
                break;
            }
        }

        if (currentIndex != progress.currentStep) {
            if (progress.progressListener != null) {
                // The listener gets the index of the step being left, read before currentStep is
                // reassigned below, plus the total step count.
                progress.progressListener.onStepChanged(progress.currentStep, progress.stepDurations.length);
            }

            // The previous label goes back to the normal color, 18sp and no background; the new
            // one gets the selected color, 20sp and the selected background.
            TextView lastProgressTv = progress.stepViews.get(progress.currentStep);
            if (lastProgressTv != null) {
                lastProgressTv.setTextColor(progress.normalTextColor);
                lastProgressTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                lastProgressTv.setBackground(null);
            }
            TextView currentProgressTv = progress.stepViews.get(currentIndex);
            if (currentProgressTv != null) {
                currentProgressTv.setTextColor(progress.selectedTextColor);
                currentProgressTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                currentProgressTv.setBackground(progress.selectedBackground);
            }

            progress.currentStep = currentIndex;
        }

        // Reschedules on the view, so runs follow the view's message queue at roughly 100 ms
        // steps.
        progress.postDelayed(this, 100);
    }
}
