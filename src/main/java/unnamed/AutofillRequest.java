package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The autofill fields of a composed view, by id.
 */
public final class AutofillRequest {
    public final Map fields = new LinkedHashMap();
}
