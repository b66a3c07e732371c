package media.codec;

import java.util.ArrayList;

/**
 * A new node is a one-element ring: next and prev point to itself, so neither is ever null.
 */
public final class CircularNode {
    public CircularNode next = this;
    public CircularNode prev = this;
    public final Object value;

    public ArrayList items;

    public CircularNode(Object value) {
        this.value = value;
    }
}
