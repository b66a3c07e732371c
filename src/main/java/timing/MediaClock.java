package timing;

/**
 * A media clock.
 */
public interface MediaClock {
}
