/*
 * Swaps the editing menu when a radio tab is checked. It first removes every fragment in the
 * activity's support fragment manager. It then puts the text, background or element menu fragment
 * into the edit-menu container, according to the checked id.
 */
package app.lordenex.callbacks;

import android.os.Bundle;
import android.widget.RadioGroup;

import com.blankj.utilcode.util.FragmentUtils;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.view.lordenex.MenuBackgroundFragment;
import com.briroria.renrezo.view.lordenex.svg.SvgLordeNexActivity;
import com.briroria.renrezo.view.lordenex.svg.SvgMenuElementFragment;
import com.briroria.renrezo.view.lordenex.svg.SvgMenuTextFragment;
import com.orangemedia.renrezo.R;

public final class MenuTabCheckListener implements RadioGroup.OnCheckedChangeListener {

	public final SvgLordeNexActivity activity;

	public MenuTabCheckListener(SvgLordeNexActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		SvgLordeNexActivity a = activity;
		// Because everything is removed first, a checked id matching none of the three tabs leaves
		// the container empty.
		FragmentUtils.removeAll(a.getSupportFragmentManager());
		if (checkedId == R.id.rb_text) {
			SvgMenuTextFragment menuFragment = new SvgMenuTextFragment();
			menuFragment.setArguments(new Bundle());
			FragmentUtils.replace(a.getSupportFragmentManager(), menuFragment, R.id.container_logo_edit_menu);
		} else if (checkedId == R.id.rb_background) {
			MenuBackgroundFragment bgMenuView = new MenuBackgroundFragment();
			FragmentUtils.replace(a.getSupportFragmentManager(), bgMenuView, R.id.container_logo_edit_menu);
			// Only the background tab also sets the view model's menu state, to COMPAT_BACKGROUND,
			// and the other tabs leave it as it was.
			a.viewModel.menuLiveData.setValue(TemplateConfig.BaseItem.COMPAT_BACKGROUND);
		} else if (checkedId == R.id.rb_element) {
			SvgMenuElementFragment elementMenuView = new SvgMenuElementFragment();
			FragmentUtils.replace(a.getSupportFragmentManager(), elementMenuView, R.id.container_logo_edit_menu);
		}
	}
}
