package app.list.expandable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An expandable list item holding its sub items; it starts collapsed and without sub items.
 */
public abstract class BaseExpandableItem<T> implements Serializable, ItemTyped, ExpandableItem<T> {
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
