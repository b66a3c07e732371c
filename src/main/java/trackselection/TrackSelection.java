package trackselection;

/**
 * A selection of tracks.
 */
public interface TrackSelection {
}
