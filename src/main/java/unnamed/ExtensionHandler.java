package unnamed;

/**
 * Handles the extension fields of a message type.
 */
public interface ExtensionHandler {
}
