package trackselection;

/**
 * Base of the track selections.
 */
public abstract class BaseSelection implements TrackSelection {
}
