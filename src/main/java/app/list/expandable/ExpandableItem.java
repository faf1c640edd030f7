/*
 * Contract for a list item that can expand, reports a level, and holds sub items.
 */
package app.list.expandable;

import java.util.List;

public interface ExpandableItem<T> {

    boolean isExpanded();

    void setExpanded(boolean expanded);

    int getLevel();

    List<T> getSubItems();
}
