package unnamed;

/** Packed layout constraints (min and max width and height). */
public final class MeasureConstraints {
    public final long value;

    public MeasureConstraints(long value) {
        this.value = value;
    }
}
