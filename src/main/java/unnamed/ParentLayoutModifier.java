/*
 * Takes no part in measuring children: it ignores measurables and constraints, and hands the
 * stored direction to the policy before each layout.
 */
package unnamed;

import java.util.List;

/** Passes the layout direction on to the policy and lays out with zero size. */
public final class ParentLayoutModifier implements LayoutMeasurer {
    public ParentLayoutModifier(DirectionalPolicy measurePolicy, LayoutDirectionValue layoutDirection) {
        this.measurePolicy = measurePolicy;
        this.layoutDirection = layoutDirection;
    }

    public final LayoutDirectionValue layoutDirection;
    public final DirectionalPolicy measurePolicy;

    @Override
    public final ScopedAction measure(MeasureResultScope measureScope, List measurables, long constraints) {
        measurePolicy.setParentLayoutDirection(layoutDirection);
        PlacementBlock placement = new PlacementBlock(10, (byte) 0);
        // Reports a 0 by 0 size with an empty collection.
        return measureScope.layout(0, 0, EmptyCollections.EMPTY, placement);
    }
}
