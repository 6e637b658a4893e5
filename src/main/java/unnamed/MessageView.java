package unnamed;

/**
 * Message as its schema reads field offsets.
 */
public interface MessageView {
}
