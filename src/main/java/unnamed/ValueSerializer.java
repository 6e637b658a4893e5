package unnamed;

/**
 * Reads and writes values of one type. Two kinds share this name: serializers of server JSON
 * (read from a parser, write to an output writer, with the token helpers below) and serializers
 * of the Kotlin serialization runtime (a descriptor, a decoder and an encoder). Each implements
 * its own kind; the other kind's members refuse.
 */
public interface ValueSerializer {
    default Object read(BaseValue parser) {
        throw new UnsupportedOperationException(getClass().getName() + " does not read JSON tokens");
    }

    default void write(Object value, OutputWriter writer) {
        throw new UnsupportedOperationException(getClass().getName() + " does not write JSON tokens");
    }

    default TypeDescriptor getDescriptor() {
        throw new UnsupportedOperationException(getClass().getName() + " has no descriptor");
    }

    default Object read(AlertFragment decoder) {
        throw new UnsupportedOperationException(getClass().getName() + " does not decode");
    }

    default void write(AdBannerHelper encoder, Object value) {
        throw new UnsupportedOperationException(getClass().getName() + " does not encode");
    }

    /** The current string value; the caller then moves to the next token. */
    static String readString(BaseValue parser) throws ParseFailure {
        if (parser.currentToken != TokenType.VALUE_STRING) {
            ParseErrors.fail(parser, "expected string value, but was " + parser.currentToken);
        }
        return parser.getLabel();
    }

    /** Skips the current value, with everything inside it, and moves to the next token. */
    static void skipValue(BaseValue parser) throws ParseFailure {
        TokenType token = parser.currentToken;
        if (token == TokenType.START_OBJECT || token == TokenType.START_ARRAY) {
            int depth = 1;
            while (depth > 0) {
                token = parser.getRecords();
                if (token == null) {
                    ParseErrors.fail(parser, "unexpected end of input");
                } else if (token == TokenType.START_OBJECT || token == TokenType.START_ARRAY) {
                    depth++;
                } else if (token == TokenType.END_OBJECT || token == TokenType.END_ARRAY) {
                    depth--;
                }
            }
        } else if (token == null || token == TokenType.END_OBJECT || token == TokenType.END_ARRAY
                || token == TokenType.FIELD_NAME) {
            ParseErrors.fail(parser, "Can't skip token: " + token);
        }
        parser.getRecords();
    }

    static void expectStartObject(BaseValue parser) throws ParseFailure {
        if (parser.currentToken != TokenType.START_OBJECT) {
            ParseErrors.fail(parser, "expected object value.");
        }
        parser.getRecords();
    }

    static void expectEndObject(BaseValue parser) throws ParseFailure {
        if (parser.currentToken != TokenType.END_OBJECT) {
            ParseErrors.fail(parser, "expected end of object value.");
        }
        parser.getRecords();
    }
}
