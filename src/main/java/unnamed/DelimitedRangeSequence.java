package unnamed;

import java.util.Iterator;

/**
 * Sequence of the ranges between delimiters in a text: a the text, b the limit of ranges (0 for
 * none), c finds the next delimiter from an index as a pair (index, length).
 */
public final class DelimitedRangeSequence implements ItemSequence {
    public final CharSequence a;
    public final int b;
    public final TwoArgumentFunction c;

    public DelimitedRangeSequence(CharSequence a, int b, TwoArgumentFunction c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public Iterator iterator() {
        return new MatchRangeIterator(this);
    }
}
