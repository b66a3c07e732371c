/*
 * Immutable value pairing a keyframe index with a timestamp, both fixed at construction.
 */
package matroska;

public final class SeekPoint {
    public final int keyframeIndex;
    public final long timeUs;

    public SeekPoint(int keyframeIndex, long timeUs) {
        this.keyframeIndex = keyframeIndex;
        this.timeUs = timeUs;
    }
}
