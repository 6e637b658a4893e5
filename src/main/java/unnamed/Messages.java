package unnamed;

/** Builds short messages naming a value. */
public final class Messages {
    private Messages() {
    }

    /** The prefix followed by the value, as "negative size: -3". */
    public static String messageFor(int value, String prefix) {
        return prefix + value;
    }
}
