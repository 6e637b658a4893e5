package unnamed;

/**
 * The state a layout is computed from, and its layout direction.
 */
public final class LayoutOwner {
    public final Object state;
    public final LayoutDirection direction;

    public LayoutOwner(Object state, LayoutDirection direction) {
        this.state = state;
        this.direction = direction;
    }
}
