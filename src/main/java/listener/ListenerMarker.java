/*
 * Empty marker interface that declares no methods for implementers.
 */
package listener;

public abstract interface ListenerMarker {
}
