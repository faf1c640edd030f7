/*
 * Routes observed values to the editing UI by the kind given at construction. Kind 0 opens a
 * sub-menu fragment for an EditMenuItem, kind 1 sets the workspace background, and any other kind
 * pushes an edited item to the workspace. Menu ordinals map to fragment types hosted in
 * container_edit_menu. Some are added over the current content with the edit-menu animations, and
 * the rest replace it without animation. Ordinals 9 and 10 share one stroke-and-shadow fragment
 * class, set up by the mode string passed to its constructor.
 */
package app.editor.listeners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.beldania.util.GsonHelper;

import com.blankj.utilcode.util.FragmentUtils;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.view.custom.svg.ViewSvgLordeNexWorkspace;
import com.briroria.renrezo.view.beldania.BaseBeldaNiaActivity;
import com.briroria.renrezo.view.beldania.BeldaNiaStrokeShadowFragment;
import com.briroria.renrezo.view.beldania.LiteMenuAddFragment;
import com.briroria.renrezo.view.beldania.LiteMenuBackgroundFragment;
import com.briroria.renrezo.view.beldania.LiteMenuColorFragment;
import com.briroria.renrezo.view.beldania.LiteMenuElementFragment;
import com.briroria.renrezo.view.beldania.LiteMenuOpacityFragment;
import com.briroria.renrezo.view.beldania.LiteMenuReplaceImageFragment;
import com.briroria.renrezo.view.beldania.LiteMenuTextFontFragment;
import com.briroria.renrezo.view.beldania.LiteMenuTextFragment;
import com.briroria.renrezo.view.beldania.LiteMenuTextSpaceFragment;
import com.orangemedia.renrezo.R;

import java.util.Objects;

import app.editor.menu.EditMenuItem;

public final class EditMenuObserver implements Observer {
    public final int kind;
    public final BaseBeldaNiaActivity activity;

    public EditMenuObserver(BaseBeldaNiaActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        Fragment menuFragment;
        FragmentManager fm;
        switch (this.kind) {
            case 0: {
                FragmentActivity activity = this.activity;
                EditMenuItem menuItem = (EditMenuItem) t;
                // The menu item is not null-checked, so a null value fails in ordinal(). Ordinals
                // above 10 match no case and open nothing.
                switch (menuItem.ordinal()) {
                    case 0:
                        menuFragment = new LiteMenuAddFragment();
                        fm = activity.getSupportFragmentManager();
                        // add leaves the container's current fragment in place. The add, color,
                        // opacity, font, spacing, stroke and shadow panels are therefore layered
                        // over it. The four animation ids are given as enter, exit, pop-enter and
                        // pop-exit.
                        FragmentUtils.add(fm, menuFragment, R.id.container_edit_menu, R.anim.lite_edit_menu_in, R.anim.lite_edit_menu_out, R.anim.lite_edit_menu_in, R.anim.lite_edit_menu_out);
                        break;
                    case 1:
                        menuFragment = new LiteMenuBackgroundFragment();
                        fm = activity.getSupportFragmentManager();
                        // replace swaps out whatever the container shows. The background, element,
                        // text and replace-image menus are therefore shown in place of the current
                        // one, with no transition.
                        FragmentUtils.replace(fm, menuFragment, R.id.container_edit_menu);
                        break;
                    case 2:
                        menuFragment = new LiteMenuElementFragment();
                        fm = activity.getSupportFragmentManager();
                        FragmentUtils.replace(fm, menuFragment, R.id.container_edit_menu);
                        break;
                    case 3:
                        menuFragment = new LiteMenuTextFragment();
                        fm = activity.getSupportFragmentManager();
                        FragmentUtils.replace(fm, menuFragment, R.id.container_edit_menu);
                        break;
                    case 4:
                        menuFragment = new LiteMenuColorFragment();
                        fm = activity.getSupportFragmentManager();
                        FragmentUtils.add(fm, menuFragment, R.id.container_edit_menu, R.anim.lite_edit_menu_in, R.anim.lite_edit_menu_out, R.anim.lite_edit_menu_in, R.anim.lite_edit_menu_out);
                        break;
                    case 5:
                        menuFragment = new LiteMenuOpacityFragment();
                        fm = activity.getSupportFragmentManager();
                        FragmentUtils.add(fm, menuFragment, R.id.container_edit_menu, R.anim.lite_edit_menu_in, R.anim.lite_edit_menu_out, R.anim.lite_edit_menu_in, R.anim.lite_edit_menu_out);
                        break;
                    case 6:
                        menuFragment = new LiteMenuReplaceImageFragment();
                        fm = activity.getSupportFragmentManager();
                        FragmentUtils.replace(fm, menuFragment, R.id.container_edit_menu);
                        break;
                    case 7:
                        menuFragment = new LiteMenuTextFontFragment();
                        fm = activity.getSupportFragmentManager();
                        FragmentUtils.add(fm, menuFragment, R.id.container_edit_menu, R.anim.lite_edit_menu_in, R.anim.lite_edit_menu_out, R.anim.lite_edit_menu_in, R.anim.lite_edit_menu_out);
                        break;
                    case 8:
                        menuFragment = new LiteMenuTextSpaceFragment();
                        fm = activity.getSupportFragmentManager();
                        FragmentUtils.add(fm, menuFragment, R.id.container_edit_menu, R.anim.lite_edit_menu_in, R.anim.lite_edit_menu_out, R.anim.lite_edit_menu_in, R.anim.lite_edit_menu_out);
                        break;
                    case 9:
                        // The mode string must be exactly stroke or shadow.
                        // StrokeShadowSeekListener switches on the same two values to pick which
                        // text properties the slider edits.
                        BeldaNiaStrokeShadowFragment strokeFragment = new BeldaNiaStrokeShadowFragment("stroke");
                        FragmentUtils.add(activity.getSupportFragmentManager(), strokeFragment, R.id.container_edit_menu, R.anim.lite_edit_menu_in, R.anim.lite_edit_menu_out, R.anim.lite_edit_menu_in, R.anim.lite_edit_menu_out);
                        break;
                    case 10:
                        BeldaNiaStrokeShadowFragment shadowFragment = new BeldaNiaStrokeShadowFragment("shadow");
                        FragmentUtils.add(activity.getSupportFragmentManager(), shadowFragment, R.id.container_edit_menu, R.anim.lite_edit_menu_in, R.anim.lite_edit_menu_out, R.anim.lite_edit_menu_in, R.anim.lite_edit_menu_out);
                }
                break;
            }
            case 1: {
                BaseBeldaNiaActivity activity = this.activity;
                // The background is cast without a null check and handed straight to the
                // workspace.
                TemplateConfig.Background background = (TemplateConfig.Background) t;
                ViewSvgLordeNexWorkspace workspace = activity.getWorkspace();
                workspace.setLogoBackground(background);
                break;
            }
            default: {
                BaseBeldaNiaActivity activity = this.activity;
                TemplateConfig.BaseItem item = (TemplateConfig.BaseItem) t;
                GsonHelper.toJson(item);
                ViewSvgLordeNexWorkspace wp = activity.getWorkspace();
                // The workspace receives the same item object that was observed; nothing is copied
                // here, so later edits to that object are edits to what was passed.
                wp.updateItem(item);
            }
        }
    }
}
