package app.lordenex.callbacks;

import com.briroria.renrezo.view.lordenex.svg.SvgLordeNexActivity;

import guidelistener.GuideLayoutListener;

/**
 * Holds only the activity. The guide click listeners reach the activity's binding through it.
 */
public class GuideCallback implements GuideLayoutListener {
    public final SvgLordeNexActivity activity;

    public GuideCallback(SvgLordeNexActivity activity) {
        this.activity = activity;
    }
}
