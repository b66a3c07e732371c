package constants;

/**
 * Constant read before image events are dispatched.
 */
public final class ImageConstants {

    public static int CODE;

    private ImageConstants() {
    }
}
