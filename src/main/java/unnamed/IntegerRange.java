package unnamed;

/**
 * Range of ints from first to last inclusive, stepping by step.
 */
public final class IntegerRange extends IndexRange {
    public IntegerRange(int first, int last, int step) {
        super(first, last, step);
    }
}
