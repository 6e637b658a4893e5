package unnamed;

/**
 * Input that does not fit what the parser's reader expects, at the parser's current place.
 */
public class ParseFailure extends ParsingException {
    public ParseFailure(BaseValue parser, String message, Throwable cause) {
        super(message, parser == null ? null : parser.getSource(), cause);
    }
}
