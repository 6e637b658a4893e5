package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * The media of an upload: its type, length (negative when unknown) and bytes.
 */
public abstract class ContentSource {
    public final String type;

    protected ContentSource(String type) {
        this.type = type;
    }

    public abstract long getLength() throws IOException;

    public abstract InputStream getInputStream() throws IOException;
}
