package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The providers of a saved-state registry, by key; guarded by lock.
 */
public final class SavedStateStore {
    public final Object lock = new Object();
    public final Map<String, Object> providers = new LinkedHashMap<>();
}
