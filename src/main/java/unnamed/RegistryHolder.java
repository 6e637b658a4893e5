/*
 * Keeps one process-wide RegistryHolder, resolved on the first getInstance call. A static
 * getEmptyRegistry method on a looked-up registry class supplies it when that method can be
 * called; otherwise the prebuilt EMPTY holder is used.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class RegistryHolder
{
    public static volatile RegistryHolder instance;
    public static final RegistryHolder EMPTY;

    static
    {
        RegistryHolder holder = new RegistryHolder();
        Map map = Collections.EMPTY_MAP;
        EMPTY = holder;
    }

    public static RegistryHolder getInstance()
    {
        // Reading the field makes sure the platform lookup class is initialised first.
        Class platformClass = PlatformClasses.memoryClass;
        RegistryHolder current = instance;
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second read inside the lock stops two threads from both resolving the instance.
        if (current == null) {
            RegistryHolder found;
            synchronized (RegistryHolder.class) {
                found = instance;
                if (found == null) {
                    Class registryClass = RegistryClassLookup.registryClass;
                    found = null;
                    if (registryClass != null) {
                        try {
                            // Any failure, including a result that cannot be cast, is caught,
                            // leaving found null so that EMPTY is used.
                            found = (RegistryHolder) registryClass.getDeclaredMethod("getEmptyRegistry", new Class[0]).invoke(null, new Object[0]);
                        } catch (Exception exception) {
                            // falls back to the empty registry below
                        }
                    }
                    if (found == null) {
                        found = EMPTY;
                    }
                    instance = found;
                }
            }
            return found;
        }
        return current;
    }
}
