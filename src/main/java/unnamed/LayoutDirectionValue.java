package unnamed;

/**
 * A layout direction handed to a measure policy.
 */
public final class LayoutDirectionValue {
    public final LayoutDirection direction;

    public LayoutDirectionValue(LayoutDirection direction) {
        this.direction = direction;
    }
}
