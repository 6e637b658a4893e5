package unnamed;

/** A child that can be measured under packed constraints, giving its size. */
public interface MeasureScope {
    IntSize measureChild(long constraints);

    default IntSize measure(long constraints) {
        return measureChild(constraints);
    }
}
