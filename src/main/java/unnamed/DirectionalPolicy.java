package unnamed;

/**
 * A measure policy that needs the layout direction of its parent.
 */
public interface DirectionalPolicy {
    void setParentLayoutDirection(LayoutDirectionValue layoutDirection);
}
