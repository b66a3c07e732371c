/*
 * Gives out waiting posts one at a time in arrival order, with poll locked on this queue so two
 * threads never receive the same post.
 */
package queue;

import events.PendingPost;

import java.util.ArrayDeque;

/**
 * Events waiting for an EventDispatcher, oldest first.
 */
public final class PendingPostQueue {
    private final ArrayDeque<PendingPost> posts;

    public PendingPostQueue(int initialCapacity) {
        // The capacity is only a starting size, because an ArrayDeque grows as needed.
        this.posts = new ArrayDeque<>(initialCapacity);
    }

    /** The oldest waiting post, or null when none waits. */
    public synchronized PendingPost poll() {
        return posts.poll();
    }
}
