package unnamed;

/**
 * Handles the events of a piece of composed content.
 */
public interface ContentHandler {
}
