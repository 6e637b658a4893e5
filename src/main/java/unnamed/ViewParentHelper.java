package unnamed;

/**
 * Walk up a view's parents, one level a step.
 */
public final class ViewParentHelper {
    public static final int level = 1;

    private ViewParentHelper() {
    }
}
