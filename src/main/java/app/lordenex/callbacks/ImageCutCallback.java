/*
 * Receives the result of the image cut dialog and pushes it into the logo preview. The original
 * bitmap goes in as both the display image and the source image, and the bordered bitmap goes in
 * as the logo. The same bitmaps and the watermark flag are then kept on the activity fields, so
 * later code there reads what the preview shows.
 */
package app.lordenex.callbacks;

import android.graphics.Bitmap;

import com.briroria.renrezo.view.custom.svg.ViewSvgLordeNexWorkspace;
import com.briroria.renrezo.view.dialog.ImageCutDialog;
import com.briroria.renrezo.view.lordenex.svg.SvgLordeNexActivity;

public final class ImageCutCallback implements ImageCutDialog.OnImageCutListener, ViewSvgLordeNexWorkspace.WorkspaceTag {
    public final SvgLordeNexActivity activity;

    public ImageCutCallback(SvgLordeNexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageCut(Bitmap originBitmap, Bitmap borderedBitmap, Boolean hasWatermark) {
        SvgLordeNexActivity activity = this.activity;
        activity.binding.logoPreviewView.setType(1);
        activity.binding.logoPreviewView.updateImage(originBitmap, hasWatermark);
        activity.binding.logoPreviewView.updateSourceImage(originBitmap, hasWatermark);
        activity.binding.logoPreviewView.setLogo(borderedBitmap);
        activity.pendingBitmap = originBitmap;
        activity.cachedBitmap = borderedBitmap;
        activity.hasWatermark = hasWatermark;
    }
}
