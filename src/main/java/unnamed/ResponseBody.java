package unnamed;

import java.util.List;

/**
 * A raw HTTP response: status code, body bytes, whether it was a 304 answered from the cache,
 * and the header list (entries of name and value).
 */
public final class ResponseBody {
    public final int statusCode;
    public final byte[] data;
    public final boolean notModified;
    public final List headers;

    public ResponseBody(int statusCode, byte[] data, boolean notModified, List headers) {
        this.statusCode = statusCode;
        this.data = data;
        this.notModified = notModified;
        this.headers = headers;
    }

    /** The first value of a header, ignoring case, or null. */
    public final String header(String name) {
        if (this.headers != null) {
            for (Object header : this.headers) {
                if (header instanceof java.util.Map.Entry) {
                    java.util.Map.Entry entry = (java.util.Map.Entry) header;
                    if (name.equalsIgnoreCase(String.valueOf(entry.getKey()))) {
                        return String.valueOf(entry.getValue());
                    }
                }
            }
        }
        return null;
    }
}
