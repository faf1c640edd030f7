/*
 * Holds the folder and the in-memory map for rendered text SVGs, and derives their cache key.
 */
package app.logo2;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.PathUtils;

import java.util.HashMap;
import java.util.Map;

public class TextSvgCache {
    public static final String textSvgDir = PathUtils.getExternalAppFilesPath() + "/text_svg/";
    public static final Map<String, String> svgCache = new HashMap<>(20);

    /**
     * Joins the inputs with "_" and hashes the result with MD5 into a fixed 32-character hex
     * string. For example, "Logo", "Roboto", "center" and 1.2f hash the text
     * "Logo_Roboto_center_1.2".
     */
    public static String buildCacheKey(String content, String fontName, String alignType, float lineSpacingMultiplier) {
        String cacheKey = content
                + "_"
                + fontName
                + "_"
                + alignType
                + "_"
                + lineSpacingMultiplier;
        return EncryptUtils.encryptMD5ToString(cacheKey);
    }
}
