/*
 * Keeps its owner in a final field that is set once at construction.
 */
package request;

/**
 * A queued task and the object that owns it.
 */
public final class RequestTask {

    public final Object owner;

    public RequestTask(Object owner) {
        this.owner = owner;
    }
}
