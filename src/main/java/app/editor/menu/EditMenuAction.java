package app.editor.menu;

/**
 * Actions the lite editor's menus ask the host activity to run. EditActionObserver switches on the
 * ordinal, so the order of the constants is fixed.
 */
public enum EditMenuAction {
    REPLACE_IMAGE_BACKGROUND,
    REPLACE_IMAGE_ELEMENT,
    ADD_TEXT,
    ADD_ELEMENT,
    ADD_IMAGE
}
