/*
 * An immutable MediaClock whose time, in microseconds, is fixed at construction.
 */
package timing;

/**
 * A clock that stays at one time.
 */
public final class FixedClock implements MediaClock {

    public final long timeUs;

    public FixedClock(long timeUs) {
        this.timeUs = timeUs;
    }
}
