package timing;

/**
 * Media whose duration can be asked for.
 */
public interface MediaInput {
}
