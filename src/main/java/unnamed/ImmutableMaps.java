package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A map that cannot change, keeping the order its entries were given in.
 */
public final class ImmutableMaps extends AbstractMap {
    public static final ImmutableMaps EMPTY = new ImmutableMaps(Collections.emptyMap());

    public final Map entries;

    public ImmutableMaps(Map entries) {
        this.entries = Collections.unmodifiableMap(new LinkedHashMap(entries));
    }

    public static ImmutableMaps copyOf(Map map) {
        return map instanceof ImmutableMaps ? (ImmutableMaps) map : new ImmutableMaps(map);
    }

    /** A builder for a map of about the expected size. */
    public static Logger3 create(int expectedSize) {
        return new Logger3(expectedSize);
    }

    @Override
    public final Set entrySet() {
        return this.entries.entrySet();
    }

    @Override
    public final Object get(Object key) {
        return this.entries.get(key);
    }
}
