/*
 * Holds one lookup table and nothing else, and the private constructor blocks instantiation.
 */
package cache;

/**
 * Shared constants for cache keys.
 */
public final class CacheUtil {

    /** Hex digits, indexed by value. */
    public static final char[] CHAR_TABLE = "0123456789abcdef".toCharArray();

    private CacheUtil() {
    }
}
