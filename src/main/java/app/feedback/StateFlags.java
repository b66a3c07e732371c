/*
 * Mutable layout state flags; the no-argument constructor starts consumed at -1, the other leaves
 * 0.
 */
package app.feedback;

public final class StateFlags {
    public boolean ignoreConsumed; // 不计入已填充的空间
    public boolean finished; // 没有更多的项
    public int consumed;

    public StateFlags() {
        consumed = -1;
    }

    // 此构造不设置 consumed 的初始值
    public StateFlags(int unused) {}
}
