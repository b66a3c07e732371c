package decoder;

/**
 * A buffer of input for a decoder.
 */
public class InputBuffer {

    public int flags;
}
