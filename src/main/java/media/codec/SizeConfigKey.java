package media.codec;

import android.graphics.Bitmap;

/**
 * Key of width, height and bitmap config, kept by a KeyFactory pool for reuse. free() returns it
 * there.
 */
public final class SizeConfigKey implements PoolableKey {

    public int width;
    public int height;
    public Bitmap.Config config;

    public final KeyFactory factory;

    public SizeConfigKey(KeyFactory factory) {
        this.factory = factory;
    }

    /**
     * Gives this instance back to the factory that made it. Keys past the pool's limit of 20 are
     * dropped.
     */
    @Override
    public final void free() {
        factory.offer(this);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof SizeConfigKey) {
            SizeConfigKey other = (SizeConfigKey) o;
            return width == other.width
                    && height == other.height
                    && config == other.config;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null config adds 0, so width 2, height 3 and no config give (2*31+3)*31 = 2015.
        int result = width;
        result = 31 * result + height;
        result = 31 * result + (config != null ? config.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return format.FormatHolder.describe(width, height, config);
    }
}
