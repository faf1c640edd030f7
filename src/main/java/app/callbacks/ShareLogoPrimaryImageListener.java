/*
 * Glide request listener that stores the loaded drawable in ShareLogoActivity.logoDrawable, which
 * ShareLogoTask then passes to ShareImageHelper.saveShareImage. Both methods return false, so
 * Glide still updates the target as usual. A failed load leaves logoDrawable as it was.
 */
package app.callbacks;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.briroria.renrezo.view.activity.ShareLogoActivity;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ShareLogoPrimaryImageListener implements RequestListener {
    public final ShareLogoActivity activity;

    public ShareLogoPrimaryImageListener(ShareLogoActivity shareLogoActivity) {
        this.activity = shareLogoActivity;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException glideException, Object obj, Target target, boolean z) {
        return false;
    }

    @Override
    public boolean onResourceReady(Object obj, Object obj2, Target target, DataSource dataSource, boolean z) {
        this.activity.logoDrawable = (Drawable) obj;
        return false;
    }
}
