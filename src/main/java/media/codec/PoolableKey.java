/*
 * A one-method contract implemented by GroupKey and SizeKey, each of which returns itself to its
 * KeyFactory.
 */
package media.codec;

/**
 * A key that goes back to its pool when freed.
 */
public interface PoolableKey {

    void free();
}
