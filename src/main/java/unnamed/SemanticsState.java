package unnamed;

/**
 * A node's semantics state: whether it is active, and which properties changed since the last
 * pass (dirtyFlags).
 */
public final class SemanticsState {
    public boolean active;
    public int dirtyFlags;
}
