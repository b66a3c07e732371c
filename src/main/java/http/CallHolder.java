/*
 * Keeps the call as an untyped reference, set once by the constructor.
 */
package http;

/**
 * Callback of a call, holding the call it answers for.
 */
public final class CallHolder {

    public final Object call;

    public CallHolder(Object call) {
        this.call = call;
    }
}
