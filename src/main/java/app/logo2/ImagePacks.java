/*
 * Describes the built-in album entry that is offered next to downloaded image packs, and keeps a
 * shared slot for the pack list. getPhotoPack creates the album entry lazily. Its thumbnail points
 * at a bundled drawable through an android.resource URI.
 */
package app.logo2;

import com.briroria.renrezo.base.BaseApplication;
import com.briroria.renrezo.entity.api.LogoImagePack;
import com.orangemedia.renrezo.R;

import java.util.List;

public class ImagePacks {

    public static final String photoPackUri = "android.resource://"
            + BaseApplication.instance.getResources().getResourcePackageName(R.drawable.edit_bg_photo) + '/'
            + BaseApplication.instance.getResources().getResourceTypeName(R.drawable.edit_bg_photo) + '/'
            + BaseApplication.instance.getResources().getResourceEntryName(R.drawable.edit_bg_photo);

    static {
        BaseApplication.instance.getResources().getResourcePackageName(R.drawable.edit_bg_transparent);
        BaseApplication.instance.getResources().getResourceTypeName(R.drawable.edit_bg_transparent);
        BaseApplication.instance.getResources().getResourceEntryName(R.drawable.edit_bg_transparent);
        BaseApplication.instance.getResources().getResourcePackageName(R.drawable.edit_bg_color);
        BaseApplication.instance.getResources().getResourceTypeName(R.drawable.edit_bg_color);
        BaseApplication.instance.getResources().getResourceEntryName(R.drawable.edit_bg_color);
    }

    public static List<LogoImagePack> imagePackList;

    public static LogoImagePack photoPack;

    /**
     * Creates the entry on the first call and returns that same object on later calls. Id 0 and
     * type PHOTO mark it as the album entry rather than a downloaded pack.
     */
    public static LogoImagePack getPhotoPack() {
        if (photoPack != null) {
            return photoPack;
        }
        return photoPack = LogoImagePack.builder()
                .id(0L)
                .packName("相册")
                .packType("PHOTO")
                .thumbnailFileUrl(photoPackUri)
                .build();
    }

}
