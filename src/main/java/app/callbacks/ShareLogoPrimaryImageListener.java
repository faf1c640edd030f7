package app.callbacks;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.briroria.renrezo.view.activity.ShareLogoActivity;

import app.imageerror.ImageLoadException;
import app.imagerequest.ImageLoadListener;
import app.imagesource.ImageDataSource;
import app.imagetarget.ImageTarget;

/**
 * Stores the loaded logo drawable that ShareLogoTask later passes to saveShareImage.
 */
public class ShareLogoPrimaryImageListener implements ImageLoadListener {
    public final ShareLogoActivity activity;

    public ShareLogoPrimaryImageListener(ShareLogoActivity shareLogoActivity) {
        this.activity = shareLogoActivity;
    }

    @Override
    public boolean onLoadFailed(@Nullable ImageLoadException imageLoadException, Object obj, ImageTarget imageTarget, boolean z) {
        // A failed load leaves logoDrawable at its previous value.
        return false;
    }

    @Override
    public boolean onResourceReady(Object obj, Object obj2, ImageTarget imageTarget, ImageDataSource imageDataSource, boolean z) {
        this.activity.logoDrawable = (Drawable) obj;
        return false;
    }
}
