/*
 * A one-method contract for handing a single PendingPost on for delivery.
 */
package events;

/**
 * Delivers queued events to their subscribers.
 */
public interface EventDispatcher {
    void deliver(PendingPost pendingPost);
}
