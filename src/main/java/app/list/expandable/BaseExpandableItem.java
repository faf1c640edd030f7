package app.list.expandable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseExpandableItem<T> implements Serializable, ItemTyped, ExpandableItem<T> {
    // Collapsed until the list expands it; sub items are added before the item is shown.
    public boolean expanded = false;
    public List<T> subItems;

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public List<T> getSubItems() {
        return subItems;
    }

    public void addSubItem(T subItem) {
        if (subItems == null) {
            subItems = new ArrayList<>();
        }
        subItems.add(subItem);
    }
}
