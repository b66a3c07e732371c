/*
 * Immutable box holding a single int value, fixed once in the constructor.
 */
package app.state;

/**
 * 包装一个 int 值
 */
public final class IntHolder {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
