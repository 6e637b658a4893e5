/*
 * Models an int progression: the three fields fix the range, the iterator walks it lazily, and
 * equality treats all empty ranges as one.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Range of ints from first to last inclusive, stepping by step.
 */
public class IndexRange implements Iterable, KotlinReadOnlyMarker {
    public final int first;
    public final int last;
    public final int step;

    public IndexRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    /**
     * Empty when the start lies past the end in the step's direction, e.g. 5..3 with step 1, or
     * first 3, last 5 with step -1.
     */
    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            private int next = first;
            private boolean hasNext = !isEmpty();

            @Override
            public boolean hasNext() {
                return hasNext;
            }

            @Override
            public Object next() {
                if (!hasNext) {
                    throw new NoSuchElementException();
                }
                int value = next;
                // Computed in a long so that adding step near Integer.MAX_VALUE cannot wrap; e.g.
                // first 0, last 10, step 4 yields 0, 4, 8 and stops because 12 exceeds 10.
                long following = (long) value + step;
                if (value == last || (step > 0 ? following > last : following < last)) {
                    hasNext = false;
                } else {
                    next = (int) following;
                }
                return value;
            }
        };
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IndexRange)) {
            return false;
        }
        IndexRange range = (IndexRange) other;
        // Any two empty ranges are equal whatever their bounds, which matches the shared hash of
        // -1 below.
        return isEmpty() && range.isEmpty()
                || first == range.first && last == range.last && step == range.step;
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * (31 * first + last) + step;
    }

    @Override
    public String toString() {
        if (step == 1) {
            return first + ".." + last;
        }
        // A negative step prints as downTo with its magnitude, e.g. first 5, last 1, step -2 gives
        // "5 downTo 1 step 2".
        return step > 0 ? first + ".." + last + " step " + step : first + " downTo " + last + " step " + -step;
    }
}
