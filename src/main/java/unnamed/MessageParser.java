package unnamed;

/**
 * Parses messages of one type.
 */
public interface MessageParser {
    Object parsePartialFrom(Object input, Object extensions);
}
