/*
 * Supplies IOException subclasses for malformed protocol-buffer input. Its static factories build
 * the fixed messages for a truncated field, a negative embedded length, a malformed varint and a
 * bad wire type, so callers throw the result rather than writing the text themselves.
 */
package unnamed;

import java.io.IOException;

/**
 * Thrown when a coded stream holds malformed protocol data.
 */
public class ParseException2 extends IOException {
    public ParseException2(String message) {
        super(message);
    }

    /**
     * Returns the exception rather than throwing it, so call sites write throw
     * ParseException2.truncatedMessage().
     */
    public static ParseException2 truncatedMessage() {
        return new ParseException2("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }

    public static ParseException2 negativeSize() {
        return new ParseException2("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    public static ParseException2 malformedVarint() {
        return new ParseException2("CodedInputStream encountered a malformed varint.");
    }

    public static ParseException2 invalidWireType() {
        return new ParseException2("Protocol message tag had invalid wire type.");
    }
}
