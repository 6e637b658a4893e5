package unnamed;

/**
 * Builds messages from parts.
 */
public final class MessageParts {
    private MessageParts() {
    }

    /** prefix, index, middle and length in that order, e.g. "at 3 of 9". */
    public static String join(String prefix, int index, int length, String middle) {
        return prefix + index + middle + length;
    }
}
