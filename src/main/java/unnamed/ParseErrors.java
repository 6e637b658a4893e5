package unnamed;

/**
 * Reports input that does not fit what is being read.
 */
public final class ParseErrors {
    private ParseErrors() {
    }

    public static void fail(BaseValue parser, String message) throws ParseFailure {
        throw new ParseFailure(parser, message, null);
    }
}
