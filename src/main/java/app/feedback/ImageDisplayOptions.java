package app.feedback;

/**
 * Working state of one fill pass of a cycling layout. The field names are kept from their callers;
 * what each one holds:
 * height: pixels still to fill; gravity: extra pixels to fill beyond that;
 * width: pixel offset where the next item goes; marginLeft: adapter position of the next item;
 * marginTop: step between positions (1 or -1); marginBottom: fill direction (1 towards the end,
 * -1 towards the start); marginRight: pixels scrolled without new items (Integer.MIN_VALUE when
 * not scrolling); visible: whether views that left the screen are recycled.
 */
public final class ImageDisplayOptions {
    public int height;
    public int gravity;
    public int width;
    public int marginLeft;
    public int marginTop;
    public int marginBottom;
    public int marginRight;
    public boolean visible = true;
}
