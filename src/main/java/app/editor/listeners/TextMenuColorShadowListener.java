/*
 * Text-menu click listener that asks the fragment's view model to pick COLOR for action 0 and
 * TEXT_SHADOW for any other action.
 */
package app.editor.listeners;

import android.view.View;

import com.briroria.renrezo.view.beldania.LiteMenuTextFragment;

import app.editor.menu.EditMenuItem;

public final class TextMenuColorShadowListener implements View.OnClickListener {
  public final int action;
  public final LiteMenuTextFragment fragment;

  public TextMenuColorShadowListener(LiteMenuTextFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    // Any action other than 0 ends in the default branch and picks TEXT_SHADOW.
    switch (action) {
      case 0:
        fragment.viewModel.pickColor(EditMenuItem.COLOR);
        return;
      default:
        fragment.viewModel.pickColor(EditMenuItem.TEXT_SHADOW);
        return;
    }
  }
}
