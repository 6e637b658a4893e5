package unnamed;

import java.util.Map;

/** An HTTP response as received: status, body bytes and headers. */
public final class NetworkResult {
    public final int statusCode;
    public final byte[] data;
    public final Map headers;

    public NetworkResult(int statusCode, byte[] data, Map headers) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
    }
}
