package unnamed;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * An HTTP answer as read from the connection: status, headers and the body stream with its
 * length (-1 when unknown). An empty one also serves as the buffer pool of body reads.
 */
public final class HttpResult {
    public int statusCode;
    public List headers = new ArrayList();
    public InputStream content;
    public int contentLength = -1;
}
