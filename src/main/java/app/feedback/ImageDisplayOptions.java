/*
 * Plain mutable holder with no logic. A fill pass reads and updates its public fields in place, so
 * one instance carries state between the steps of that pass.
 */
package app.feedback;

/**
 * Working state of one fill pass of a cycling layout:
 * available: pixels still to fill; extraFillSpace: extra pixels to fill beyond that;
 * offset: pixel offset where the next item goes; currentPosition: adapter position of the next item;
 * itemDirection: step between positions (1 or -1); layoutDirection: fill direction (1 towards the
 * end, -1 towards the start); scrollingOffset: pixels scrolled without new items (Integer.MIN_VALUE
 * when not scrolling); recycle: whether views that left the screen are recycled.
 */
public final class ImageDisplayOptions {
    public int available;
    public int extraFillSpace;
    public int offset;
    public int currentPosition;
    public int itemDirection;
    public int layoutDirection;
    public int scrollingOffset;
    /**
     * Starts true, so a new instance recycles unless a caller clears it.
     */
    public boolean recycle = true;
}
