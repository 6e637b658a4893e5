package unnamed;

/**
 * Groups registrations on an activity's component registry: nested begin/commit pairs count, and
 * the group is open until the outermost commit.
 */
public final class ComponentTransaction {
    public int depth;

    public final void begin() {
        depth++;
    }

    public final void commit() {
        if (depth == 0) {
            throw new IllegalStateException("commit() without begin()");
        }
        depth--;
    }
}
