/*
 * Static store shared with ElementTextureLoader. It holds the texture list, a live event that
 * delivers that list, and decoded bitmaps keyed by asset path.
 */
package app.logo2;

import android.graphics.Bitmap;

import com.briroria.renrezo.base.SingleLiveEvent;

import app.sticker.FillConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ElementTextureCache {
    public static List<FillConfig> elementTextures;

    public static SingleLiveEvent<List<FillConfig>> elementTexturesLive = new SingleLiveEvent<>();
    public static final Map<String, Bitmap> bitmapCache = new HashMap<>();
    public static final Bitmap placeholderBitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);

    public static Bitmap getElementBitmap(FillConfig fillConfig) {
        if (fillConfig == null) {
            return null;
        }
        String texturePath = fillConfig.source;
        // Returns null for a null config and a shared blank 200x200 bitmap for a path not yet
        // loaded. A path cached with a null bitmap returns null, not the placeholder.
        if (bitmapCache.containsKey(texturePath)) {
            return bitmapCache.get(texturePath);
        }
        return placeholderBitmap;
    }
}
