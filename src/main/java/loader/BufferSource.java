package loader;

/**
 * Where a buffer loader takes its buffers from.
 */
public interface BufferSource {
}
