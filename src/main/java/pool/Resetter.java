package pool;

/**
 * Implementations clear an object's state in place, for example ListClearer.
 */
public interface Resetter{

    /**
     * 重置对象实例
     *
     * @param object 对象实例
     */
    void reset( Object object );
}
