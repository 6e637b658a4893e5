package unnamed;

/**
 * The details of an exception for a billing log: its class and message.
 */
public final class LogDetails {
    private LogDetails() {
    }

    public static String describe(Throwable error) {
        if (error == null) {
            return null;
        }
        String message = error.getMessage();
        return message == null ? error.getClass().getName() : error.getClass().getName() + ": " + message;
    }
}
