/*
 * An immutable selection of a single track by its index, together with its type and group, all
 * fixed at construction.
 */
package trackselection;

import com.google.android.exoplayer2.source.TrackGroup;

/**
 * A selection of one track.
 */
public final class FixedSelection extends BaseSelection {

    public final int track;
    public final int type;
    public final TrackGroup group;

    public FixedSelection(int track, int type, TrackGroup group) {
        this.track = track;
        this.type = type;
        this.group = group;
    }
}
