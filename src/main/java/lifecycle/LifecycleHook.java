package lifecycle;

/**
 * Starts a listener on a lifecycle.
 */
public interface LifecycleHook {

    void start(LifecycleListener listener);
}
