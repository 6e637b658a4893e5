/*
 * Clamps a width or height between the minimum and maximum read from packed constraints. The
 * minimum wins if the two cross.
 */
package unnamed;

/**
 * Keeps a measured size within packed layout constraints.
 */
public final class ConstraintMath {
    private ConstraintMath() {
    }

    public static int constrainWidth(int width, long constraints) {
        // Example: width 500 with minimum 0 and maximum 300 gives 300. With an unbounded maximum,
        // the width is kept as it is.
        return Math.max(ConstraintsUtil.minWidthOf(constraints), Math.min(width, ConstraintsUtil.maxWidthOf(constraints)));
    }

    public static int constrainHeight(int height, long constraints) {
        return Math.max(ConstraintsUtil.minHeightOf(constraints), Math.min(height, ConstraintsUtil.maxHeightOf(constraints)));
    }
}
