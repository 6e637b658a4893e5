package unnamed;

/**
 * Builds the error for an I/O failure that cannot happen when reading from memory.
 */
public final class ReadErrorFactory {

    private ReadErrorFactory() {
    }

    public static IllegalStateException create(String message, Throwable cause) {
        return new IllegalStateException(message, cause);
    }
}
