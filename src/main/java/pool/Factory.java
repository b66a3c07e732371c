package pool;

/**
 * Implementations supply new instances, for example ListFactory.
 */
public interface Factory{

    /**
     * 构造实体
     *
     * @return 构造对象
     */
    Object create();

}
