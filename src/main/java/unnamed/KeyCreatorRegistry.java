/*
 * Process-wide registry that maps a parameters class to its key creator in a concurrent map, where
 * the first registration wins.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class KeyCreatorRegistry {
    public static final KeyCreatorRegistry INSTANCE = new KeyCreatorRegistry();
    public final ConcurrentHashMap creators = new ConcurrentHashMap();

    public final void registerCreator(KeyCreator creator, Class<?> klass) {
        KeyCreator putIfAbsent = (KeyCreator) this.creators.putIfAbsent(klass, creator);
        // Registering an equal creator again is a no-op, while a different one reports an error
        // and leaves the first in place.
        if (putIfAbsent == null || putIfAbsent.equals(creator)) {
            return;
        }
        ErrorReporter2.reportError("Different key creator for parameters class already inserted");
    }
}
