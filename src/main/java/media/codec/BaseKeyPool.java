package media.codec;

import loader.LoaderRegistry;
import loader.ClickTag;
import loader.BufferLoader;

import cache.CacheUtil;

import java.util.ArrayDeque;
import java.util.Queue;

public abstract class BaseKeyPool implements ClickTag {
    public final Object pool;

    public BaseKeyPool() {
        // Reading the field makes sure CacheUtil is initialised.
        char[] chars = CacheUtil.CHAR_TABLE;
        // Starting capacity matches the limit of 20 in offer(), so the queue never grows.
        pool = new ArrayDeque<>(20);
    }

    public final void offer(PoolableKey key) {
        // Once 20 keys are held, further offers are silently dropped.
        if (((Queue) pool).size() < 20) {
            ((Queue) pool).offer(key);
        }
    }

    @Override
    public final BufferLoader createBuffer(LoaderRegistry registry) {
        return new loader.PooledBufferLoader(2, (loader.BufferSource) pool);
    }

    /**
     * offer() casts pool to Queue and createBuffer() to BufferSource, so an object passed here
     * must fit the methods that will be called.
     */
    public BaseKeyPool(Object pool) {
        this.pool = pool;
    }
}
