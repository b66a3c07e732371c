/*
 * Both fields are final and set once, so the size recorded for a value stays attached to it.
 */
package cache;

/**
 * A value held by LruCache together with the size it was counted at.
 */
public final class Entry {

    public final int size;
    public final Object value;

    public Entry(int size, Object value) {
        this.size = size;
        this.value = value;
    }
}
