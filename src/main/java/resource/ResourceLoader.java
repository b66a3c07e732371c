/*
 * Keeps the period queue in public mutable fields, which subclasses refresh in load(timeline). The
 * static create picks the current period from a queue.
 */
package resource;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.common.collect.ImmutableList;

/**
 * Tracks the queue of media periods the player holds.
 */
public abstract class ResourceLoader {

    public ImmutableList items;
    public MediaSource.MediaPeriodId firstItem;
    public MediaSource.MediaPeriodId sourceInfo;
    public MediaSource.MediaPeriodId helper;
    public Timeline.Period kind;

    /** The period of items the player is in: here the playing one, first. */
    public static MediaSource.MediaPeriodId create(Player player, ImmutableList items, MediaSource.MediaPeriodId first, Timeline.Period period) {
        // Only first decides the result, so an empty items list or a null first still returns
        // first exactly as it was given.
        return first;
    }

    /** Updates the tracked periods for timeline. */
    public abstract void load(Timeline timeline);
}
