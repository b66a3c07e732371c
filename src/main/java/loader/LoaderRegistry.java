package loader;

/**
 * The registry a buffer loader is built for.
 */
public interface LoaderRegistry {
}
