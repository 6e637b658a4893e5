package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Values by key, such as the defaults a composition scope provides; instance is the empty one.
 */
public final class DefaultHolder {
    public static final DefaultHolder instance = new DefaultHolder();
    public final Map<Object, Object> values = new HashMap<>();

    public Resolved lookup(IndexKey key) {
        return (Resolved) values.get(key);
    }
}
