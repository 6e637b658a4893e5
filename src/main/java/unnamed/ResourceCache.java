/*
 * Holds one static IntHolder cache shared by all callers, cleared under a lock on the class.
 */
package unnamed;

import java.util.Iterator;

public abstract class ResourceCache {
    public static final IntHolder cache = new IntHolder(0);

    /**
     * Only an empty cache reaches clear(); a null first value throws NullPointerException, and any
     * other value throws ClassCastException.
     */
    public static synchronized void clearCache() {
        Iterator it = cache.values().iterator();
        if (!it.hasNext()) {
            cache.clear();
            return;
        }
        if (it.next() == null) {
            throw new NullPointerException();
        }
        // A non-empty cache holds entries of an unsupported type.
        throw new ClassCastException();
    }
}
