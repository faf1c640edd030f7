package app.callbacks;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.briroria.renrezo.view.activity.ShareLogoActivity;

import app.imageerror.ImageLoadException;
import app.imagerequest.ImageLoadListener;
import app.imagesource.ImageDataSource;
import app.imagetarget.ImageTarget;

/**
 * Stores the loaded background drawable that ShareLogoTask later passes to saveShareImage.
 */
public class ShareLogoSecondaryImageListener implements ImageLoadListener {
    public final ShareLogoActivity activity;

    public ShareLogoSecondaryImageListener(ShareLogoActivity shareLogoActivity) {
        this.activity = shareLogoActivity;
    }

    @Override
    public boolean onLoadFailed(@Nullable ImageLoadException imageLoadException, Object obj, ImageTarget imageTarget, boolean z) {
        // A failed load leaves backgroundDrawable at its previous value.
        return false;
    }

    @Override
    public boolean onResourceReady(Object obj, Object obj2, ImageTarget imageTarget, ImageDataSource imageDataSource, boolean z) {
        this.activity.backgroundDrawable = (Drawable) obj;
        return false;
    }
}
