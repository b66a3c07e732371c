package trackselection;

/**
 * Makes track selections.
 */
public interface TrackSelectionFactory {
}
