/*
 * Receives the loaded bitmap for the image-cut dialog, stores it on the dialog and hands the
 * display work to SetBitmapTask.
 */
package app.ui.callback;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briroria.renrezo.view.dialog.ImageCutDialog;

import imageload.ImageLoadTarget;
import imagetransition.ImageTransition;

public class ImageCutTarget extends ImageLoadTarget {
    public final ImageCutDialog dialog;

    public ImageCutTarget(ImageCutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onImageLoaded(@NonNull Object bitmap, @Nullable ImageTransition transition) {
        Bitmap loaded = (Bitmap) bitmap;
        dialog.bitmap = loaded;
        // Posting defers the work to the view's UI-thread queue, where SetBitmapTask sizes the
        // image against the view.
        dialog.binding.imageView.post(new SetBitmapTask(this, loaded));
    }

    @Override
    public void onCleared(@Nullable Drawable errorDrawable) {
    }
}
