package unnamed;

/**
 * Input a message is parsed from.
 */
public interface MessageInput {
}
