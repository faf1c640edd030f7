package app.list.expandable;

import java.io.Serializable;

public abstract class BaseExpandableItem<T> implements Serializable, ItemTyped {
}
