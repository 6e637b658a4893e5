/*
 * An IOException subtype for parse failures, carrying a message and, optionally, the underlying
 * cause.
 */
package unnamed;

import java.io.IOException;

public class ProtoParseException extends IOException {
    public ProtoParseException(String str) {
        super(str);
    }

    public ProtoParseException(String str, Throwable th) {
        super(str, th);
    }
}
