package app.editor.menu;

/**
 * The lite editor's menu panels. EditMenuObserver and EditResultObserver switch on the ordinal, so
 * the order of the constants is fixed.
 */
public enum EditMenuItem {
    ADD,
    BACKGROUND,
    ELEMENT,
    TEXT,
    COLOR,
    OPACITY,
    REPLACE_IMAGE,
    TEXT_FONT,
    TEXT_SPACE,
    TEXT_STROKE,
    TEXT_SHADOW
}
