/*
 * A zero-size Sticker whose draw throws NullPointerException on every call.
 */
package app.sticker;

import android.graphics.Canvas;
import android.text.TextUtils;

import androidx.annotation.NonNull;

public class PlaceholderSticker extends Sticker {

  @Override public void draw(@NonNull Canvas canvas) {
    throw new NullPointerException();
  }

  @Override public int getWidth() {
    // TextUtils.isEmpty(null) is true, so neither size method ever throws.
    if (!TextUtils.isEmpty(null)) {
      throw new NullPointerException();
    }
    return 0;
  }

  @Override public int getHeight() {
    if (!TextUtils.isEmpty(null)) {
      throw new NullPointerException();
    }
    return 0;
  }

}
