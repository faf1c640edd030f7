/*
 * Shows the loaded bitmap in the dialog's zoomable image view. The image is scaled to cover the
 * whole view and centred on its own midpoint.
 */
package app.ui.callback;

import android.graphics.Bitmap;
import android.graphics.PointF;

import com.davemorrissey.labs.subscaleview.ImageSource;

public final class SetBitmapTask implements Runnable {
    public final ImageCutTarget owner;
    public final Bitmap bitmap;

    public SetBitmapTask(ImageCutTarget owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        ImageCutTarget target = this.owner;
        Bitmap image = this.bitmap;
        target.dialog.binding.imageView.setImage(ImageSource.cachedBitmap(image));
        float scaleX = (float) this.owner.dialog.binding.imageView.getWidth() / (float) image.getWidth();
        float scaleY = (float) this.owner.dialog.binding.imageView.getHeight() / (float) image.getHeight();
        PointF pointF = new PointF((float) image.getWidth() / 2.0F, (float) image.getHeight() / 2.0F);
        // Taking the larger ratio makes the image cover the view. For example, a 1080x1080 view
        // and a 540x1080 image give ratios 2 and 1. Scale 2 fills the width and crops the height.
        this.owner.dialog.binding.imageView.setScaleAndCenter(Math.max(scaleX, scaleY), pointF);
    }
}
