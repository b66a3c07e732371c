/*
 * Holds its target as an untyped final reference fixed at construction.
 */
package logging;

/**
 * Forwards events to a target.
 */
public final class Logger {

    public final Object target;

    public Logger(Object target) {
        this.target = target;
    }
}
