package unnamed;

import java.util.HashSet;

/** The state objects a flow watches. */
public final class WatchSet extends HashSet<Object> {
}
