package style;

/**
 * The look of the toasts: the system's own.
 */
public class DefaultStyle {
}
