package app.sticker;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

/**
 * Touch handler of the delete icon: releasing it removes the handling sticker.
 */
public class DeleteIconEvent implements StickerTouchListener {
    @Override
    public void onDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onMove(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onUp(StickerView stickerView, MotionEvent event) {
        stickerView.removeCurrentSticker();
    }
}
