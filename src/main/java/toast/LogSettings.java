/*
 * Holds one log mode as a final int that is set at construction.
 */
package toast;

/**
 * Logging setting of the toasts, made on the first toast.
 */
public final class LogSettings {
    public final int mode;

    public LogSettings(int mode) {
        this.mode = mode;
    }
}
