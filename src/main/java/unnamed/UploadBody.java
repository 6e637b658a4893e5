package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * The body of an upload: its size in bytes (negative when unknown) and its bytes.
 */
public interface UploadBody {
    long getSize();

    void writeTo(OutputStream out) throws IOException;
}
