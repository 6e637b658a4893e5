/*
 * Mutable record of a response body with its size, name, headers, metadata and time values.
 * Metadata starts as an immutable empty map, so it must be replaced rather than added to.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ResponseData {
    public byte[] data;
    public long expiry;
    public long lastAccessed;
    public List headers;
    public Map metadata = Collections.emptyMap();
    public long size;
    public String name;
    public long timestamp;
}
