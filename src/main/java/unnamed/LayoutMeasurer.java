package unnamed;

import java.util.List;

/**
 * Measures a layout's children within packed constraints and lays the layout out.
 */
public interface LayoutMeasurer {
    ScopedAction measure(MeasureResultScope scope, List measurables, long constraints);
}
