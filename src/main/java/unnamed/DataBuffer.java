package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * A growing byte buffer.
 */
public final class DataBuffer extends ByteArrayOutputStream {
}
