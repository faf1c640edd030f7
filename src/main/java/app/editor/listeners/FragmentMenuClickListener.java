/*
 * Handles clicks for several editor menu fragments, choosing one behaviour from an integer action
 * code fixed at construction. Each case casts the stored host to the fragment type that code
 * expects, so the host passed in must match the action or the click fails with a
 * ClassCastException. Most cases either ask the fragment's view model to pick a menu item, remove
 * the fragment to close its panel, or forward to the fragment's listener. Case 5 first checks
 * storage access and, if it is missing, routes the background action through a permission dialog.
 * Any code other than 0 to 7 falls to the default branch.
 */
package app.editor.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.beldania.util.GrantedCallback;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.briroria.renrezo.view.dialog.OpenStoragePermissionDialog;
import com.briroria.renrezo.view.beldania.LiteMenuElementFragment;
import com.briroria.renrezo.view.beldania.LiteMenuTextFontFragment;
import com.briroria.renrezo.view.beldania.LiteMenuTextFragment;
import com.briroria.renrezo.view.beldania.LiteMenuTextSpaceFragment;
import com.briroria.renrezo.view.lordenex.ElementPackFragment;
import com.briroria.renrezo.view.lordenex.MenuBackgroundFragment;
import com.briroria.renrezo.view.lordenex.svg.SvgEditStrokeShadowFragment;
import com.briroria.renrezo.view.lordenex.svg.SvgEditTextAndElementColorFragment;
import com.briroria.renrezo.view.lordenex.svg.SvgMenuElementFragment;

import app.editor.menu.EditMenuItem;

public final class FragmentMenuClickListener implements View.OnClickListener {
  /**
   * Chooses which branch onClick runs and never changes after construction.
   */
  public final int action;
  /**
   * Stored as Object and cast in each case, so the branch decides which fragment type it must be.
   */
  public final Object host;

  public FragmentMenuClickListener(Fragment fragment, int action) {
    this.action = action;
    this.host = fragment;
  }

  @Override
  public final void onClick(View view) {
    // Every case returns at once, so no branch falls through into the next.
    switch (action) {
      case 0:
        ((LiteMenuElementFragment)host).viewModel.pickColor(EditMenuItem.COLOR);
        return;
      case 1:
        LiteMenuTextFontFragment liteMenuTextFontFragment = (LiteMenuTextFontFragment)host;
        // Removing the fragment from its manager is what closes this submenu panel.
        FragmentUtils.remove(liteMenuTextFontFragment);
        return;
      case 2:
        ((LiteMenuTextFragment)host).viewModel.pickColor(EditMenuItem.TEXT_SPACE);
        return;
      case 3:
        LiteMenuTextSpaceFragment liteMenuTextSpaceFragment = (LiteMenuTextSpaceFragment)host;
        FragmentUtils.remove(liteMenuTextSpaceFragment);
        return;
      case 4:
        ElementPackFragment elementPackFragment = (ElementPackFragment)host;
        FragmentUtils.remove(elementPackFragment);
        return;
      case 5:
        MenuBackgroundFragment menuBackgroundFragment = (MenuBackgroundFragment)host;
        FragmentManager childFragmentManager = menuBackgroundFragment.getChildFragmentManager();
        // The action is built before the permission check so that one instance serves both the
        // immediate path and the deferred path.
        androidx.room.rxjava3.ViewEventHandler onGranted = new androidx.room.rxjava3.ViewEventHandler(menuBackgroundFragment, 15);
        // ask for storage access first; run the action directly once it is granted
        if (!PermissionUtils.isGranted("STORAGE")) {
          // The dialog's arguments give a hint type of "photo" and a remind type of 0.
          Bundle bundle = new Bundle();
          bundle.putString("arg_hint_type", "photo");
          bundle.putInt("remind_user_type", 0);
          OpenStoragePermissionDialog dialog = new OpenStoragePermissionDialog();
          dialog.setArguments(bundle);
          // The dialog is shown on the background fragment's child manager, so it belongs to that
          // fragment rather than to the activity.
          dialog.show(childFragmentManager, "OpenAccessDialog");
          // On this path the action does not run here; it is handed to the dialog wrapped in a
          // GrantedCallback.
          dialog.callback = new GrantedCallback(onGranted, 0);
        } else {
          onGranted.onGranted();
        }
        return;
      case 6:
        SvgEditStrokeShadowFragment svgEditStrokeShadowFragment = (SvgEditStrokeShadowFragment)host;
        FragmentUtils.remove(svgEditStrokeShadowFragment);
        return;
      case 7:
        SvgEditTextAndElementColorFragment svgEditTextAndElementColorFragment = (SvgEditTextAndElementColorFragment)host;
        // Closing is passed to the fragment's listener rather than removing the fragment here.
        svgEditTextAndElementColorFragment.listener.onColorPanelClosed();
        return;
      default:
        SvgMenuElementFragment svgMenuElementFragment = (SvgMenuElementFragment)host;
        // The dismiss is forwarded only when a listener is attached and the binding reports the
        // menu as enabled; otherwise the click does nothing.
        if (svgMenuElementFragment.listener != null && svgMenuElementFragment.binding.getIsEnable()) {
          svgMenuElementFragment.listener.onDismiss();
        }
        return;
    }
  }
}
