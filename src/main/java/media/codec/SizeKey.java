/*
 * The key keeps a reference to its maker, and free offers the key back to that same KeyFactory, so
 * callers never track the pool.
 */
package media.codec;

/**
 * A pooled key made by KeyFactory; freeing it hands it back to that factory.
 */
public final class SizeKey implements PoolableKey {

    public final KeyFactory factory;

    public SizeKey(KeyFactory factory) {
        this.factory = factory;
    }

    @Override
    public final void free() {
        factory.offer(this);
    }
}
