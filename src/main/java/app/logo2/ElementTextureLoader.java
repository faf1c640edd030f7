/*
 * Action that decodes every image under the element_texture/big assets into ElementTextureCache.
 * It builds one FillConfig with mode 3 per image, keyed by its asset path, and posts the list
 * through elementTexturesLive. Observers always receive a list, which may be empty or partial.
 */
package app.logo2;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.briroria.renrezo.base.BaseApplication;

import app.logo.AlphanumComparator;
import app.sticker.FillConfig;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.functions.Action;

/**
 * 元素纹理加载任务
 */
public final class ElementTextureLoader implements Action {

    public static final ElementTextureLoader INSTANCE = new ElementTextureLoader();

    @Override
    public final void run() {
        // A fresh list on each run, so running again does not duplicate entries, while bitmaps in
        // the map are overwritten per path.
        ElementTextureCache.elementTextures = new ArrayList<>();
        try {
            AssetManager assets = BaseApplication.instance.getAssets();
            String[] imageFiles = assets.list("element_texture/big");
            // When there is no listing, the empty list is still posted so observers get a value.
            if (imageFiles == null) {
                ElementTextureCache.elementTexturesLive.postValue(ElementTextureCache.elementTextures);
                return;
            }
            List<String> fileNameList = new ArrayList<>(Arrays.asList(imageFiles));
            // The sort fixes the order of the textures in the posted list.
            Collections.sort(fileNameList, new AlphanumComparator());

            for (String file : fileNameList) {
                String fullFileName = "element_texture/big/" + file;
                Bitmap bitmap;
                try (InputStream elementIcon = assets.open(fullFileName)) {
                    bitmap = BitmapFactory.decodeStream(elementIcon);
                }

                // The key equals fillConfig.source, which is the value
                // ElementTextureCache.getElementBitmap looks up.
                ElementTextureCache.bitmapCache.put(fullFileName, bitmap);

                FillConfig fillConfig = new FillConfig();
                fillConfig.source = fullFileName;
                fillConfig.mode = 3;
                ElementTextureCache.elementTextures.add(fillConfig);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // postValue allows this to run off the main thread.
        ElementTextureCache.elementTexturesLive.postValue(ElementTextureCache.elementTextures);
    }
}
