/*
 * Declares how a clock is made, how positions are adjusted and how durations are read.
 */
package timing;

/**
 * Clock and timing hooks.
 */
public interface TimingSource {

    MediaClock createClock();

    long adjustPosition(long positionUs);

    long getDurationUs(MediaInput input);
}
