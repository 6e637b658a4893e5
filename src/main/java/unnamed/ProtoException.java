package unnamed;

import java.io.IOException;

/**
 * A protobuf message that could not be written.
 */
public final class ProtoException extends IOException {
    public ProtoException(String message) {
        super(message);
    }
}
