package app.adapter;

import com.briroria.renrezo.entity.LogoTemplateAd;
import com.briroria.renrezo.entity.api.LogoCategory;
import app.list.expandable.ItemTyped;

/**
 * One row of the category list: a category title (100), a category's template row (101) or a
 * hot-template or ad cell (102).
 */
public class CategoryItem implements ItemTyped {

    public int itemType;
    public LogoCategory category;
    public LogoTemplateAd templateAd;

    @Override
    public int getItemType() {
        return itemType;
    }
}
