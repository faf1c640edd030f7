package com.briroria.renrezo.view.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.orangemedia.renrezo.R;

/**
 * The auto-logo progress: a percentage and a list of steps, the current one highlighted. Once a
 * listener is set it ticks (ProgressUpdater) through the steps and fades out at 100%.
 */
public class ViewAutoLogoProgress extends FrameLayout {

    /**
     * Told each time a step is left.
     */
    public interface ProgressListener {
        void onStepChanged(int step, int stepCount);
    }

    public ProgressListener progressListener;
    public final long[] stepDurations = {1500, 1500, 1500, 1500};
    public long totalDuration;
    public long elapsedMillis = 0;
    public int currentStep = 0;
    public final SparseArray<TextView> stepViews = new SparseArray<>();
    public TextView tvPercent;
    public int normalTextColor = Color.parseColor("#999999");
    public int selectedTextColor = Color.parseColor("#333333");
    public Drawable selectedBackground;

    public ViewAutoLogoProgress(Context context) {
        this(context, null);
    }

    public ViewAutoLogoProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_auto_logo_progress, this, true);
        tvPercent = findViewById(R.id.tv_percent);
        stepViews.put(0, (TextView) findViewById(R.id.tv_step_1));
        stepViews.put(1, (TextView) findViewById(R.id.tv_step_2));
        stepViews.put(2, (TextView) findViewById(R.id.tv_step_3));
        stepViews.put(3, (TextView) findViewById(R.id.tv_step_4));
        selectedBackground = ContextCompat.getDrawable(context, R.drawable.background_auto_logo_progress_item);
        for (long duration : stepDurations) {
            totalDuration += duration;
        }
    }

    /**
     * Sets the listener and starts the progress from the first step.
     */
    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
        elapsedMillis = 0;
        currentStep = 0;
        postDelayed(new ProgressUpdater(this), 100);
    }
}
