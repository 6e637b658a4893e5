package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * A set whose items come from providers: until value is set, providers wait in waiters.
 */
public final class DeferredSet {
    public Set value;
    public final Set waiters = new HashSet();
}
