package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The headers of an HTTP request, in the order they were set.
 */
public final class RequestHeaders {
    public final Map<String, String> values = new LinkedHashMap<>();

    public RequestHeaders set(String name, String value) {
        values.put(name, value);
        return this;
    }
}
