/*
 * Each key holds the factory that made it, so free returns the key to that factory without the
 * caller naming it.
 */
package media.codec;

/**
 * A pooled key made by KeyFactory; freeing it hands it back to that factory.
 */
public final class GroupKey implements PoolableKey {

    public final KeyFactory factory;

    public GroupKey(KeyFactory factory) {
        this.factory = factory;
    }

    @Override
    public final void free() {
        factory.offer(this);
    }
}
