package unnamed;

/**
 * Marks the types of logging APIs.
 */
public interface MessageMarker {
}
