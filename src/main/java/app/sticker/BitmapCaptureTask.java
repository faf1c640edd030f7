/*
 * Draws a StickerView, when run, into a new ARGB_8888 bitmap of the view's current size and passes
 * it to callback.a, with the view's x field saved in E and set to null for the duration of the
 * draw.
 */
package app.sticker;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.xiaopo.flying.sticker.StickerView;

public final class BitmapCaptureTask implements Runnable {
  public final StickerView view;
  public final StickerView.b callback;

  @Override
  public final void run() {
    StickerView stickerView = view;
    StickerView.b callback = this.callback;
    // Clear x while drawing the snapshot and put it back afterwards
    stickerView.E = stickerView.x;
    stickerView.x = null;
    Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    stickerView.draw(canvas);
    callback.a(bitmap);
    // This runs only after the callback returns, so the callback also runs while x is null.
    stickerView.x = stickerView.E;
  }

  public BitmapCaptureTask(StickerView stickerView, StickerView.b callback) {
    this.view = stickerView;
    this.callback = callback;
  }
}
