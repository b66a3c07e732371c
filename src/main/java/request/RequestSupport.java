/*
 * A static-only helper whose private constructor stops instances; process does nothing but the
 * null check.
 */
package request;

import java.util.Objects;

/**
 * Checks shared by request callbacks.
 */
public final class RequestSupport {

    private RequestSupport() {
    }

    /** Throws NullPointerException when target is null. */
    public static void process(Object target) {
        Objects.requireNonNull(target);
    }
}
