package unnamed;

/**
 * Something that hands out the message it wraps.
 */
public interface MessageProvider {
    MessageBase getMessage();
}
