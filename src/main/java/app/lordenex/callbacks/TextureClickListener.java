/*
 * One click listener class serves four SVG editor menus: the constructor pairs an untyped target
 * fragment with a mode, and onClick casts the target back to the fragment type that mode implies
 * before acting.
 */
package app.lordenex.callbacks;

import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.briroria.renrezo.view.lordenex.MenuBackgroundFragment;
import com.briroria.renrezo.view.lordenex.svg.SvgEditOpacityFragment;
import com.briroria.renrezo.view.lordenex.svg.SvgEditTextureFragment;
import com.briroria.renrezo.view.lordenex.svg.SvgMenuElementFragment;

/**
 * Click dispatcher of the SVG editor menus. The type of target depends on mode: 0
 * MenuBackgroundFragment (open the background colours), 1 SvgEditOpacityFragment and 2
 * SvgEditTextureFragment (close the panel), otherwise SvgMenuElementFragment (open the textures).
 */
public final class TextureClickListener implements View.OnClickListener {
    /**
     * Typed as Object so one class fits all four fragments; the mode given with it must match its
     * real class or the cast throws.
     */
    public final Object target;
    public final int mode;

    public TextureClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                MenuBackgroundFragment backgroundFragment = (MenuBackgroundFragment) target;
                // A fragment with no listener set ignores the click.
                if (backgroundFragment.listener != null) {
                    backgroundFragment.listener.onColorMenuOpened();
                }
                break;
            case 1:
                // FragmentUtils.remove takes the panel fragment out of its manager, which is how
                // the opacity and texture panels close.
                FragmentUtils.remove((SvgEditOpacityFragment) target);
                break;
            case 2:
                FragmentUtils.remove((SvgEditTextureFragment) target);
                break;
            default:
                SvgMenuElementFragment elementFragment = (SvgMenuElementFragment) target;
                if (elementFragment.listener != null) {
                    elementFragment.listener.onTextureSelected();
                }
                break;
        }
    }
}
