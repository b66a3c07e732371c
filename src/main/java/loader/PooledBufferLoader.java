/*
 * Pairs an int kind with a BufferSource in final fields; nothing in this class reads or checks
 * either value.
 */
package loader;

/**
 * A buffer loader that takes its buffers from a source.
 */
public final class PooledBufferLoader implements BufferLoader {

    public final int kind;
    public final BufferSource source;

    public PooledBufferLoader(int kind, BufferSource source) {
        this.kind = kind;
        this.source = source;
    }
}
