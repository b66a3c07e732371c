/*
 * Stores a track group and the chosen track indices exactly as given. The static createCheckpoints
 * builds one checkpoint list per definition.
 */
package trackselection;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

import java.util.ArrayList;
import java.util.List;

/**
 * A selection that adapts between several tracks.
 */
public final class AdaptiveSelection extends BaseSelection {

    public final TrackGroup group;
    public final int[] tracks;

    public AdaptiveSelection(TrackGroup group, int[] tracks) {
        this.group = group;
        this.tracks = tracks;
    }

    /** One checkpoint list per definition, in the same order. */
    public static List createCheckpoints(ExoTrackSelection.Definition[] definitions) {
        List checkpoints = new ArrayList();
        for (int i = 0; i < definitions.length; i++) {
            // Each entry is an empty immutable list, so three definitions give three empty lists
            // and an empty array gives an empty list.
            checkpoints.add(com.google.common.collect.ImmutableList.of());
        }
        return checkpoints;
    }
}
