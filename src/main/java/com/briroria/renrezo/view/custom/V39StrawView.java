/*
 * Inherits all of StrawView's touch handling, colour parsing and drawing; it adds only
 * constructors, and none of them takes a default style attribute.
 */
package com.briroria.renrezo.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * 编辑页底部的吸管提示View（V39 版）：与 StrawView 相同的三圆显示，只用于展示颜色。
 */
public class V39StrawView extends StrawView {

    public V39StrawView(Context context) {
        super(context);
    }

    public V39StrawView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
