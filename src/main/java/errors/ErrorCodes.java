package errors;

/**
 * Error code constants.
 */
public final class ErrorCodes {

    public static int UNSET;

    private ErrorCodes() {
    }
}
