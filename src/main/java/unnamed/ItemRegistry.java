package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The keys of items already known.
 */
public final class ItemRegistry {
    public final Set known = new HashSet();
}
