/*
 * Holds a fill mode read by DrawableSticker.setFill and a source string.
 */
package app.sticker;

public class FillConfig {
  public int mode;
  public String source;
}
