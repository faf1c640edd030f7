/*
 * Handles a click in the SVG editing activity by showing one of two dialogs, chosen by the mode
 * fixed at construction. Mode 0 opens the close-confirmation dialog, and any other mode opens a
 * logo preview built from the activity's pending bitmap, cached bitmap and watermark flag.
 */
package app.lordenex.callbacks;

import android.view.View;

import com.briroria.renrezo.view.dialog.EditCloseAlertDialog;
import com.briroria.renrezo.view.dialog.LogoPreviewDialog;
import com.briroria.renrezo.view.lordenex.svg.SvgLordeNexActivity;

import java.util.Objects;

public final class EditActionClickListener implements View.OnClickListener {

	public final int mode;

	public final SvgLordeNexActivity activity;

	public EditActionClickListener(SvgLordeNexActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		switch(mode){
			case 0:
				SvgLordeNexActivity a1 = activity;
				Objects.requireNonNull(a1);
		        new EditCloseAlertDialog().show(a1.getSupportFragmentManager(), "EditCloseAlertDialog");
				break;
			default:
				SvgLordeNexActivity a2 = activity;
				Objects.requireNonNull(a2);
				// The bitmaps and flag are read at click time, so the preview shows what the
				// activity holds when tapped.
				LogoPreviewDialog dialog = new LogoPreviewDialog(a2.pendingBitmap, a2.cachedBitmap, a2.hasWatermark);
		        dialog.show(a2.getSupportFragmentManager(), "logoPreviewDialog");
				break;
		}
	}
}
