package unnamed;

/**
 * Range of ints from first to last inclusive, stepping by step.
 */
public final class IntSpan extends IndexRange {
    public static final IntSpan EMPTY = new IntSpan(1, 0, 1);

    public IntSpan(int first, int last, int step) {
        super(first, last, step);
    }
}
