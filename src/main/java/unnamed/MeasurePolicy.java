/*
 * Measure policy that, in mode 0, measures all children with the same constraints and sizes the
 * layout to the largest child; any other mode throws. DEFAULT_INSTANCE uses mode 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MeasurePolicy implements LayoutMeasurer {
    public static final MeasurePolicy DEFAULT_INSTANCE = new MeasurePolicy(0);
    public final int mode;

    public MeasurePolicy(int i) {
        this.mode = i;
    }

    @Override // unnamed.LayoutMeasurer
    public final ScopedAction measure(MeasureResultScope measureResultScope, List list, long constraints) {
        switch (this.mode) {
            case 0:
                int size = list.size();
                EmptyLines emptyLines = EmptyLines.a;
                // With no children, the layout takes the smallest width and height the constraints
                // allow.
                if (size == 0) {
                    return measureResultScope.layout(ConstraintsUtil.minWidthOf(constraints), ConstraintsUtil.minHeightOf(constraints), emptyLines, new PlacementBlock(10, (byte) 0));
                }
                if (size != 1) {
                    ArrayList arrayList = new ArrayList(list.size());
                    int size2 = ((Collection) list).size();
                    int maxHeight = 0;
                    int maxWidth = 0;
                    // Every child gets the same constraints; the layout size is the largest width
                    // and the largest height, clamped to the constraints. Children of 30x10 and
                    // 20x40 give 30x40 before clamping.
                    for (int i = 0; i < size2; i++) {
                        IntSize measured = ((MeasureScope) list.get(i)).measureChild(constraints);
                        maxWidth = Math.max(measured.width, maxWidth);
                        maxHeight = Math.max(measured.height, maxHeight);
                        arrayList.add(measured);
                    }
                    return measureResultScope.layout(ConstraintMath.constrainWidth(maxWidth, constraints), ConstraintMath.constrainHeight(maxHeight, constraints), emptyLines, new ActionDispatcher(arrayList, 1));
                }
                // A single child is measured directly, and the layout takes its clamped size.
                IntSize single = ((MeasureScope) list.get(0)).measureChild(constraints);
                return measureResultScope.layout(ConstraintMath.constrainWidth(single.width, constraints), ConstraintMath.constrainHeight(single.height, constraints), emptyLines, new RulerPlacement(single, 2));
            default:
                throw new IllegalStateException("Undefined measure and it is required");
        }
    }
}
