/*
 * Keeps one process-wide map with weakly held keys. The synchronized wrapper locks each single
 * call, but iterating over the map still needs a manual lock on it.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class WeakCache {
    public static final Map entries = Collections.synchronizedMap(new WeakHashMap());
}
