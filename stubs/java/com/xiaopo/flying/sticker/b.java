package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

import app.sticker.StickerTouchListener;

/**
 * Stand-in for the sticker view library's zoom/rotate icon event (com.xiaopo.flying.sticker, not
 * served): dragging the icon scales and rotates the handling sticker about its centre.
 */
public class b implements StickerTouchListener {
    @Override
    public void onDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onMove(StickerView stickerView, MotionEvent event) {
        stickerView.zoomAndRotateCurrentSticker(event);
    }

    @Override
    public void onUp(StickerView stickerView, MotionEvent event) {
        stickerView.onZoomFinished();
    }
}
