package unnamed;

/**
 * Builds the texts of parcel errors.
 */
public final class MessageTexts {
    private MessageTexts() {
    }

    /** The prefix followed by the number, e.g. "unread size: 12". */
    public static String withNumber(int number, String prefix) {
        return prefix + number;
    }
}
