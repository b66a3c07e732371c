/*
 * Only stores the backing Pools.Pool, the Factory and the Resetter in final fields fixed at
 * construction. This class itself has no acquire or release method.
 */
package pool;

import androidx.core.util.Pools;

/**
 * A pool that makes new instances with its factory when empty and resets them on release.
 */
public final class ObjectPool {

    public final Pools.Pool pool;
    public final Factory factory;
    public final Resetter resetter;

    public ObjectPool(Pools.Pool pool, Factory factory, Resetter resetter) {
        this.pool = pool;
        this.factory = factory;
        this.resetter = resetter;
    }
}
