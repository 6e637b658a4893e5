/*
 * IOException for reading failures, with factories for two common cases so that callers share the
 * same wording.
 */
package unnamed;

import java.io.IOException;

/** A protocol message could not be read. */
public class ProtoInputException extends IOException {
    public ProtoInputException(String message) {
        super(message);
    }

    public static ProtoInputException truncatedMessage() {
        return new ProtoInputException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }

    /**
     * For an embedded string or message whose length prefix reads as negative, since no such value
     * can have a negative size.
     */
    public static ProtoInputException negativeSize() {
        return new ProtoInputException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }
}
