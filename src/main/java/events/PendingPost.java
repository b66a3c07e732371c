package events;

/**
 * One event waiting for delivery to one subscriber.
 */
public final class PendingPost {
}
