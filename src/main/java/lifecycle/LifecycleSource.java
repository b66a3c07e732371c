package lifecycle;

/**
 * Holds a lifecycle's listener.
 */
public interface LifecycleSource {

    void setListener(LifecycleListener listener);
}
