package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Map field of a message; a frozen one is copied before changes.
 */
public class FieldMap extends LinkedHashMap {
    public boolean isMutable = true;

    public FieldMap() {
    }

    public FieldMap(Map map) {
        super(map);
    }

    public FieldMap mutableCopy() {
        return isEmpty() ? new FieldMap() : new FieldMap(this);
    }

    public void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
