package unnamed;

/**
 * A server response that fills itself from the response's JSON text.
 */
public interface TokenParser {
    TokenParser parse(String json) throws TokenParseException;
}
