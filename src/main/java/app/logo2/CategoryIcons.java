/*
 * Maps numeric category ids to the drawable shown as that category's icon. The map is filled once,
 * in a static block, when the class loads. Lookups go through ICON_RES_BY_CATEGORY.get(id), which
 * returns null for an id with no entry, so a caller that unboxes the result to int needs a
 * fallback.
 */
package app.logo2;

import android.util.LongSparseArray;

import com.orangemedia.renrezo.R;

public class CategoryIcons {
    /**
     * 分类ID对应的图标
     */
    public static final LongSparseArray<Integer> ICON_RES_BY_CATEGORY = new LongSparseArray<>();
    static {
        // LongSparseArray keeps its keys sorted, so the order of these put calls has no effect on
        // lookup or iteration order.
        ICON_RES_BY_CATEGORY.put(1001, R.drawable.create_internate);
        ICON_RES_BY_CATEGORY.put(1005, R.drawable.create_engineering);
        ICON_RES_BY_CATEGORY.put(1010, R.drawable.create_education);
        ICON_RES_BY_CATEGORY.put(1003, R.drawable.create_food);
        ICON_RES_BY_CATEGORY.put(1002, R.drawable.create_business);
        ICON_RES_BY_CATEGORY.put(1011, R.drawable.create_agriculture);
        ICON_RES_BY_CATEGORY.put(1009, R.drawable.create_beauty);
        ICON_RES_BY_CATEGORY.put(1006, R.drawable.create_building);
        ICON_RES_BY_CATEGORY.put(1013, R.drawable.create_school);
        ICON_RES_BY_CATEGORY.put(1004, R.drawable.create_financial);
        ICON_RES_BY_CATEGORY.put(1007, R.drawable.create_art);
        ICON_RES_BY_CATEGORY.put(1008, R.drawable.create_sport);
        ICON_RES_BY_CATEGORY.put(1014, R.drawable.create_personal);
        ICON_RES_BY_CATEGORY.put(1015, R.drawable.create_english);
        ICON_RES_BY_CATEGORY.put(1016, R.drawable.create_celebration);
        ICON_RES_BY_CATEGORY.put(1012, R.drawable.create_other);
        // Id 1017 reuses the icon of 1001, so these two categories share one drawable.
        ICON_RES_BY_CATEGORY.put(1017, R.drawable.create_internate);
    }
}
