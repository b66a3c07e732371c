package matroska;

/**
 * Scratch state an ElementReader keeps for reading variable-length integers.
 */
public final class ElementScratch {
}
