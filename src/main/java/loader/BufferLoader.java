package loader;

/**
 * Loads buffers.
 */
public interface BufferLoader {
}
