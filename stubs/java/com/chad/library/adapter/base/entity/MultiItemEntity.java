package com.chad.library.adapter.base.entity;

import app.list.expandable.ItemTyped;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x MultiItemEntity (not served here): an item that
 * tells its view type; the same as the app's own app.list.expandable.ItemTyped.
 */
public interface MultiItemEntity extends ItemTyped {
}
