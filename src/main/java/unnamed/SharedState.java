package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * State shared by the parts of one component, by key.
 */
public final class SharedState extends ConcurrentHashMap<Object, Object> {
}
