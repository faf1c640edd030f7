package com.briroria.renrezo.view.dialog;

/**
 * 元素分类详情的弹窗（V39 版，元素菜单的“更多”入口）：与 ElementCategoryDetailsDialog 相同。
 */
public class ElementCategoryV39DetailsDialog extends ElementCategoryDetailsDialog {
}
