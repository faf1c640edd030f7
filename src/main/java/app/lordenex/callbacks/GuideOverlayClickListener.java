/*
 * Click handler for the guide overlay itself, doing the same two steps as
 * GuideButtonClickListener: it hides the overlay as INVISIBLE, then calls a() on the stored
 * controller.
 */
package app.lordenex.callbacks;

import android.view.View;

public final class GuideOverlayClickListener implements View.OnClickListener {
    public final GuideCallback callback;
    public final com.app.hubert.guide.core.a_2 controller;

    public GuideOverlayClickListener(GuideCallback callback, com.app.hubert.guide.core.a_2 controller) {
        this.callback = callback;
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        GuideCallback callback = this.callback;
        com.app.hubert.guide.core.a_2 controller = this.controller;
        callback.activity.binding.guideOverlay.setVisibility(View.INVISIBLE);
        controller.a();
    }
}
