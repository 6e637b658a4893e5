package unnamed;

import java.util.HashSet;

/** The state objects modified in a snapshot. */
public final class ModifiedSet extends HashSet<Object> {
}
