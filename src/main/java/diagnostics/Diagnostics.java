/*
 * Turns a failed check into an IllegalStateException with no message, so report never returns
 * normally.
 */
package diagnostics;

/**
 * Reports a failed internal check.
 */
public final class Diagnostics {

    public static void report() {
        throw new IllegalStateException();
    }
}
