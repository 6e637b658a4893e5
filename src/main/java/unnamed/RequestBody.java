package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The extra headers a loader sends with its request.
 */
public final class RequestBody {
    public final Map<String, String> headers = new LinkedHashMap<>();
}
