/*
 * Supplies the export size presets. They are built once from string resources and cached in a
 * shared list. Each preset carries a code, a display text, a pixel width and height, and two scale
 * factors.
 */
package app.logo2;

import android.content.Context;

import com.briroria.renrezo.base.BaseApplication;
import com.briroria.renrezo.entity.LogoSize;
import com.orangemedia.renrezo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择导出Logo大小
 */
public class LogoSizes {

    /**
     * This list is shared and mutable, so anything a caller adds or removes changes what later
     * calls return.
     */
    public static List<LogoSize> cachedSizes = new ArrayList<>();

    public static List<LogoSize> getLogoSizes() {
        // Once the list is filled, the same list is returned. The four presets are therefore built
        // only on the first call, and the app context must be available at that point.
        if (cachedSizes.size() > 0) {
            return cachedSizes;
        }
        Context appContext = BaseApplication.instance;
        LogoSize standardSize = LogoSize.builder()
                .code("STANDARD").desc(appContext.getString(R.string.activity_export_logo_item_1080_1080))
                .scaleWidth(1.00f).scaleHeight(1.00f).width(1080).height(1080)
                .build();
        LogoSize wallpaperSize = LogoSize.builder()
                .code("WALLPAPER").desc(appContext.getString(R.string.activity_export_logo_item_1080_1920))
                .scaleWidth(1.00f).scaleHeight(1.76f).width(1080).height(1920)
                .build();
        LogoSize weixinCoverSize = LogoSize.builder()
                .code("WEIXIN_COVER").desc(appContext.getString(R.string.activity_export_logo_item_900_383))
                .scaleWidth(0.82f).scaleHeight(0.32f).width(900).height(383)
                .build();
        LogoSize businessCardSize = LogoSize.builder()
                .code("BUSINESS_CARD").desc(appContext.getString(R.string.activity_export_logo_item_1110_638))
                .scaleWidth(1.00f).scaleHeight(0.60f).width(1110).height(638)
                .build();


        // The order of the adds fixes the list order: standard square, wallpaper, cover, then
        // business card.
        cachedSizes.add(standardSize);
        cachedSizes.add(wallpaperSize);
        cachedSizes.add(weixinCoverSize);
        cachedSizes.add(businessCardSize);
        return cachedSizes;
    }
}
