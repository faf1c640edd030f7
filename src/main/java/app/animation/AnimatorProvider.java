package app.animation;

import android.animation.Animator;
import android.view.View;

/**
 * Implemented to provide the animators that participate in the animation.
 *
 */
public interface AnimatorProvider {

    /**
     * Get the animators to be associated with the provided view.
     */
    Animator[] getAnimators(View view);
}
