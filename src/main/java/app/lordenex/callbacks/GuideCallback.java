/*
 * Holds the editor activity so guide listeners can reach its view binding through one shared
 * object.
 */
package app.lordenex.callbacks;

import com.briroria.renrezo.view.lordenex.svg.SvgLordeNexActivity;

import app.layer.Layer;

public class GuideCallback implements Layer {
    public final SvgLordeNexActivity activity;

    public GuideCallback(SvgLordeNexActivity activity) {
        this.activity = activity;
    }
}
