package stream;

/**
 * The layer list's selection event: the row to select and scroll to.
 */
public class PositionEvent {
    public int position;
}
