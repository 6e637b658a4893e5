package unnamed;

/**
 * A failure that completes a pending credential request.
 */
public class CompletionValue extends Exception {
    public CompletionValue(String message) {
        super(message);
    }
}
