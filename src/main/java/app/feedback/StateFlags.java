package app.feedback;

public final class StateFlags {
    public boolean visible; // 显示
    public boolean enabled; // 使能
    public int mode;

    public StateFlags() {
        mode = -1;
    }

    // 此构造不设置 mode 的初始值
    public StateFlags(int unused) {}
}
