package unnamed;

/**
 * Thrown when two values of a serialized type claim the same name.
 */
public final class DuplicateNameException extends IllegalArgumentException {
    public DuplicateNameException(String message) {
        super(message);
    }
}
