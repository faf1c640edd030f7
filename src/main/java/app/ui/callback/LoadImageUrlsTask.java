/*
 * Replaces the category dialog's image list with the given pack's image URLs.
 * ElementCategoryClickListener later reads these items by position when an image is tapped.
 */
package app.ui.callback;

import com.briroria.renrezo.entity.api.LogoImagePack;
import com.briroria.renrezo.view.dialog.ElementCategoryDetailsDialog;

public final class LoadImageUrlsTask implements Runnable {
    public final ElementCategoryDetailsDialog dialog;
    public final LogoImagePack pack;

    public LoadImageUrlsTask(ElementCategoryDetailsDialog dialog, LogoImagePack pack) {
        this.dialog = dialog;
        this.pack = pack;
    }

    @Override
    public final void run() {
        this.dialog.imageAdapter.setNewData(this.pack.getImageUrls());
    }
}
