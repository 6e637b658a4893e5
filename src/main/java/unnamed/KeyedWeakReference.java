/*
 * Weak reference to a map key that keeps the key's hash, which stays readable after the key is
 * collected and getKey starts returning null; it is enqueued on the given queue and never has a
 * parent entry.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class KeyedWeakReference extends WeakReference implements KeyedEntry
{
    public final int hash;

    public KeyedWeakReference(final ReferenceQueue referenceQueue, final Object key, final int hash) {
        super(key, referenceQueue);
        // reads a static field of the map class so that it is initialized
        final int initMarker = ReferenceMap.initMarker;
        this.hash = hash;
    }

    @Override
    public KeyedEntry getParent() {
        return null;
    }

    @Override
    public final int getHash() {
        return this.hash;
    }

    @Override
    public final Object getKey() {
        return this.get();
    }
}
