/*
 * Receives the down, move and up phases of a touch on a StickerView, each with its MotionEvent.
 */
package app.sticker;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

public interface StickerTouchListener {
    void onDown(StickerView stickerView, MotionEvent event);
    void onMove(StickerView stickerView, MotionEvent event);
    void onUp(StickerView stickerView, MotionEvent event);
}
