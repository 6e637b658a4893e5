package unnamed;

import com.google.api.client.http.AbstractInputStreamContent;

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

    /** The media of an upload content, such as a local file with its type. */
    public static ContentSource of(AbstractInputStreamContent content) {
        return new ContentSource(content.getType()) {
            @Override
            public long getLength() throws IOException {
                return content.getLength();
            }

            @Override
            public InputStream getInputStream() throws IOException {
                return content.getInputStream();
            }
        };
    }
}
