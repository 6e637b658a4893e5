package unnamed;

/**
 * Range of ints from first to last inclusive, stepping by step.
 */
public final class vy1 extends IndexRange {
    public vy1(int first, int last, int step) {
        super(first, last, step);
    }
}
