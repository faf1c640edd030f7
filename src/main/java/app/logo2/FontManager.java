/*
 * Keeps font state in statics: a fonts directory under the app's external files path, an in-memory
 * list of font records and a typeface cache keyed by file name. fetchFonts serves the in-memory
 * list, or the database when that list is empty, and passes either one through a download-status
 * mapping. loadFontZip and isFontInstalled derive the same unpacked path from a zip name, and
 * getTypeface loads fonts from fontDir and caches them.
 */
package app.logo2;

import android.graphics.Typeface;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.briroria.renrezo.entity.api.LogoFont;
import com.briroria.renrezo.repo.dao.AppDataBase;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Single;

public class FontManager {

    //字体存放目录
    public static final String fontDir = PathUtils.getExternalAppFilesPath() + "/fonts/";


    public static List<LogoFont> cachedFonts;

    public static Single<Boolean> loadFontZip(String fileName) {
        // The folder name is the zip's file name with ".zip" removed, e.g. a path ending in
        // Serif.zip unpacks to fontDir + "Serif".
        String fontName = FileUtils.getFileName(fileName).replace(".zip", "");
        String fontPath = fontDir + fontName;
        UnzipCallable unzipCallable = new UnzipCallable(fontPath, fileName, 0);
        // fromCallable defers the unzip until the Single is subscribed.
        return Single.fromCallable(unzipCallable);
    }

    public static final Map<String, Typeface> typefaceCache = new HashMap<>(50);
    public static LogoFont selectedFont = null;

    public static Single<List<LogoFont>> fetchFonts() {
        Single<List<LogoFont>> single;
        if (cachedFonts == null || cachedFonts.size() <= 0) {
            single = AppDataBase.getInstance().logoFontDao().findAllOrdered().map(androidx.room.StatelessFunctions.g);
        } else {
            single = Single.just(cachedFonts);
        }
        return single.map(MultiCallback.fontDownloadStatus);
    }

    public static Typeface getTypeface(String fontFileName) {
        if ("SYSTEM_FONT".equals(fontFileName)) {
            return Typeface.DEFAULT;
        }
        Typeface typeface;
        String url = fontDir + fontFileName;
        try {
            // Only successful loads are cached; a file that fails to load returns Typeface.DEFAULT
            // and is tried again on the next call.
            if (typefaceCache.containsKey(fontFileName)) {
                typeface = typefaceCache.get(fontFileName);
            } else {
                typeface = Typeface.createFromFile(url);
                typefaceCache.put(fontFileName, typeface);
            }
        } catch (Exception e) {
            typeface = Typeface.DEFAULT;
        }
        return typeface;
    }

    public static boolean isFontInstalled(String fileName) {
        String fontName = FileUtils.getFileName(fileName).replace(".zip", "");
        return FileUtils.isFileExists(fontDir + fontName);
    }
}
