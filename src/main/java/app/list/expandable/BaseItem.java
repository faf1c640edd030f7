/*
 * Empty generic serializable base type with no state or behavior of its own.
 */
package app.list.expandable;

import java.io.Serializable;

public abstract class BaseItem<T> implements Serializable {
}
