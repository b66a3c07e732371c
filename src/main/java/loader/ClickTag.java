/*
 * A factory contract: given a LoaderRegistry, it returns a BufferLoader built for that registry.
 */
package loader;

/**
 * Makes a buffer loader for a registry.
 */
public interface ClickTag {

    BufferLoader createBuffer(LoaderRegistry registry);
}
