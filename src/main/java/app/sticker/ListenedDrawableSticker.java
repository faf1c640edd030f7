/*
 * A DrawableSticker that passes down, move and up events straight to its listener field, dropping
 * them while that field is null. It also keeps the flags given at construction, plus position and
 * minimum-size fields (minSize defaults to 30) for callers to read.
 */
package app.sticker;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

public class ListenedDrawableSticker extends DrawableSticker implements StickerTouchListener {

  public float posX;
  public float posY;
  public float minSize = 30;
  public int flags = 0;

  @Override
  public void onDown(StickerView view, MotionEvent event) {
    if (listener != null) {
      listener.onDown(view, event);
    }
  }

  @Override
  public void onMove(StickerView view, MotionEvent event) {
    if (listener != null) {
      listener.onMove(view, event);
    }
  }

  @Override
  public void onUp(StickerView view, MotionEvent event) {
    if (listener != null) {
      listener.onUp(view, event);
    }
  }

  public StickerTouchListener listener;

  public ListenedDrawableSticker(Drawable drawable, int flags) {
    super(drawable);
    this.flags = flags;
  }
}
