package app.logo.item;

import com.briroria.renrezo.entity.dao.LogoMine;
import app.list.expandable.ItemTyped;

/**
 * One saved work in the My logos list; the item type is the kind of work (1 logo, 2 poster,
 * 3 card, 4 banner).
 */
public class MineLogoItem implements ItemTyped {

    public final LogoMine logoMine;
    public final Integer itemType;

    public MineLogoItem(LogoMine logoMine, Integer itemType) {
        this.logoMine = logoMine;
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
