/*
 * Handles two click actions, chosen by the mode set at construction. Mode 0 saves from the editor.
 * It asks the activity to save if the stored login user is a lifetime VIP or inside the VIP time
 * window, or if the activity holds a template. Otherwise it shows a save hint dialog whose
 * listener is a SaveHintCallback. Other modes call the element menu listener's delete, but only
 * when a listener is set and the binding reports enabled.
 */
package app.lordenex.callbacks;

import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.view.dialog.DiyLogoSaveHintDialog;
import com.briroria.renrezo.view.lordenex.svg.SvgLordeNexActivity;
import com.briroria.renrezo.view.lordenex.svg.SvgMenuElementFragment;

import java.util.Objects;

public final class SaveClickListener implements View.OnClickListener {
	
	public final int mode;
	
	/**
	 * The type depends on mode: SvgLordeNexActivity for 0, SvgMenuElementFragment otherwise; a
	 * wrong pairing throws ClassCastException.
	 */
	public final Object target;
	
	public SaveClickListener(Object target, int mode) {
		this.mode = mode;
		this.target = target;		
	}

	@Override
	public final void onClick(View view) {
		switch(mode){
			case 0:
				SvgLordeNexActivity a1 = (SvgLordeNexActivity) target;
				Objects.requireNonNull(a1);
				String loginUserString = SPUtils.getInstance().getString("login_user");
				UserLogo loginUser = StringUtils.isEmpty(loginUserString) ? null : GsonUtils.fromJson(loginUserString, UserLogo.class);
				boolean localCanCheck = false;
				// VIP start and end are stored in seconds and multiplied by 1000 to compare with
				// milliseconds, so a start of 100 becomes 100000 ms. Both bounds are inclusive,
				// and the long cast is applied before multiplying.
				if (null != loginUser && (loginUser.getVipForever() != null && loginUser.getVipForever() || loginUser.getVipStartTime() != null && loginUser.getVipEndTime() != null && System.currentTimeMillis() >= (long) loginUser.getVipStartTime() * 1000 && System.currentTimeMillis() <= (long) loginUser.getVipEndTime() * 1000)) {
					localCanCheck = true;
				}
				if (localCanCheck || a1.template != null) {
					// 会员
					a1.onSaveRequested();
				} else {
					// 非会员
					DiyLogoSaveHintDialog saveDialog = new DiyLogoSaveHintDialog();
					saveDialog.show(a1.getSupportFragmentManager(), "CommonUserSaveHintDialog");
					saveDialog.listener = new SaveHintCallback(a1);
				}
				break;
			default:
				SvgMenuElementFragment f2 = (SvgMenuElementFragment) target;
				SvgMenuElementFragment.MenuElementListener l2 = f2.listener;
				if (l2 != null && f2.binding.getIsEnable()) {
					l2.onDelete();
				}
				break;
		}
	}
}
