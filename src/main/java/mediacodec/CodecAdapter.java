package mediacodec;

/**
 * A configured, started codec.
 */
public interface CodecAdapter {
}
