package unnamed;

/**
 * The failure (obfuscated name) an EventListener may report.
 */
public class EventHandlingException extends Exception {
    public EventHandlingException(String message) {
        super(message);
    }
}
