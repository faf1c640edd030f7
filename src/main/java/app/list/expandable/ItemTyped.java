/*
 * Contract for any item that reports an integer item type.
 */
package app.list.expandable;

public interface ItemTyped {
    int getItemType();
}
