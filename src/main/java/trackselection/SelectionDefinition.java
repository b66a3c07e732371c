package trackselection;

import com.google.android.exoplayer2.source.TrackGroup;

/**
 * The tracks of one group to select from.
 */
public final class SelectionDefinition {

    public int[] tracks;
    public TrackGroup group;
    public int type;
}
