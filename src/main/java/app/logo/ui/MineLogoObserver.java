/*
 * Observes two LiveData streams of the mine-logo fragment, selected by type. Type 0 receives the
 * list of saved LogoMine records and replaces the adapter data with one MineLogoItem per record,
 * each tagged with an item type taken from its mineType. Any other type receives a Boolean and
 * turns edit mode off when it is true.
 */
package app.logo.ui;

import androidx.lifecycle.Observer;

import app.logo.item.MineLogoItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briroria.renrezo.entity.dao.LogoMine;
import com.briroria.renrezo.view.fragment.MineLogoFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class MineLogoObserver implements Observer {
    public MineLogoObserver(MineLogoFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    public final int type;
    public final MineLogoFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0: {
                List list = (List) obj;
                BaseQuickAdapter adapter = fragment.adapter;
                list.size();
                ArrayList items = new ArrayList<>();
                for (LogoMine logoMine : (List<LogoMine>) list) {
                    String mineType = logoMine.getMineType();
                    // A record without a mineType is treated as a plain logo and gets item type 1.
                    if (mineType == null) {
                        mineType = "logo";
                    }
                    // Item type of the adapter row for each kind of saved work
                    int itemType;
                    // Example: "poster" gives 2, "card" 3, "banner" 4, and "logo" or any unknown
                    // string gives 1; these numbers must match the layouts the adapter registers.
                    switch (mineType) {
                        case "poster":
                            itemType = 2;
                            break;
                        case "banner":
                            itemType = 4;
                            break;
                        case "card":
                            itemType = 3;
                            break;
                        default:
                            itemType = 1;
                            break;
                    }
                    items.add(new MineLogoItem(logoMine, Integer.valueOf(itemType)));
                }
                // setNewData swaps in the whole list, so an empty input leaves the adapter empty.
                adapter.setNewData(items);
                break;
            }
            default:
                // Only true changes the adapter; false leaves edit mode as it is.
                if ((Boolean) obj) {
                    fragment.adapter.setEditMode(false);
                }
                break;
        }
    }
}
