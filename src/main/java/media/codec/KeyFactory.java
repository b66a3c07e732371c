package media.codec;

/**
 * Makes keys of one kind and takes freed ones back through offer().
 */
public final class KeyFactory extends BaseKeyPool {
    public final int keyType;

    public KeyFactory(int keyType) {
        this.keyType = keyType;
    }

    public final PoolableKey createKey() {
        // 0 gives SizeConfigKey, 1 gives SizeKey, and every other value gives GroupKey.
        switch (keyType) {
            case 0: return new SizeConfigKey(this);
            case 1: return new SizeKey(this);
            default: return new GroupKey(this);
        }
    }
}
