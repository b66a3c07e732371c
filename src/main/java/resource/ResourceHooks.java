/*
 * Declares a resource's lifecycle and decoder callbacks as plain abstract methods, with no default
 * behaviour.
 */
package resource;

/**
 * Lifecycle hooks of a media resource.
 */
public interface ResourceHooks {

    void reset();

    void flush();

    void onReset();

    void setDecoderPriority(int priority);

    void stopDecoding();

    void onDisabled();

    void setPosition(long positionUs);

    boolean isEndOfStream();
}
