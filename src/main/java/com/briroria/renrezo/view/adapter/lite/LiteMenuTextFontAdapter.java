package com.briroria.renrezo.view.adapter.lite;

import com.briroria.renrezo.view.adapter.LordeNexTextFontAdapter;

/**
 * Font list of the lite editor's font menu: the SVG editor's font list, which draws selectedPosition
 * black and enlarged. The font of the selected text (selectedFontName, a font file name) decides
 * selectedPosition.
 */
public class LiteMenuTextFontAdapter extends LordeNexTextFontAdapter {
    public String selectedFontName;
}
