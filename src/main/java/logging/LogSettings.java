/*
 * mode starts at 0, which is neither of the swallowing modes.
 */
package logging;

/**
 * How an uncaught throwable is treated; modes 8 and 9 swallow it.
 */
public final class LogSettings {
    public int mode;
}
