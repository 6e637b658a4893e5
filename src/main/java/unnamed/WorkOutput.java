package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The output data of a unit of background work; EMPTY has no values. */
public final class WorkOutput {
    public static final WorkOutput EMPTY = new WorkOutput(new HashMap<>());

    public final Map<String, Object> values;

    public WorkOutput(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(values);
    }
}
