package adapter;

/**
 * Marks a holder of one gather group's option click.
 */
public interface GatherItem {
}
