/*
 * Home page banner data held in static fields: a shared mutable list of banner entities that
 * starts empty, and three fixed arrays of four entries each (ids, regular drawables and
 * notched-screen drawables) listed in the same banner order.
 */
package app.logo2;

import com.briroria.renrezo.entity.HomePageBanner;
import com.orangemedia.renrezo.R;

import java.util.ArrayList;
import java.util.List;

public class BannerResources {
    public static List<HomePageBanner> banners = new ArrayList<>();

    /**
     * Not final, so the array reference can be replaced at run time, unlike the two drawable
     * arrays.
     */
    public static Long[] bannerIds = {
            152586200887201792L,
            266764999618334720L,
            153658236707409920L,
            266772497045786624L,
    };
    // banner drawables
    public static final Integer[] bannerImages = {
            R.drawable.banner1_bei_cha,
            R.drawable.banner2_qing_shi,
            R.drawable.banner3_ying_er,
            R.drawable.banner4_guo_shu,
    };

    // banner drawables for notched screens
    public static final Integer[] notchBannerImages = {
            R.drawable.banner1_notch_bei_cha,
            R.drawable.banner2_notch_qing_shi,
            R.drawable.banner3_notch_ying_er,
            R.drawable.banner4_notch_guo_shu,
    };
}
