package lifecycle;

/**
 * Marks a class that stands in for a function.
 */
public interface FunctionDelegate {
}
