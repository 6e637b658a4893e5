/*
 * Lazy iterator that splits sequence.a into ranges lying between delimiter matches. sequence.c is
 * called with the text and nextIndex and returns the next match as a pair of index and length, or
 * null when there is none. state is -1 when nothing is computed, 1 when current is ready and 0
 * when iteration is finished. Example: for "a,b" with a comma found at index 1 and length 1, the
 * first range is RangeHelpers.v(0, 1) and both indices move to 2. The next search finds nothing,
 * so IntegerRange(2, 2, 1) covers the tail, and the third advance reports exhaustion.
 */
package unnamed;

import java.util.Iterator;

public final class MatchRangeIterator implements Iterator, KotlinReadOnlyMarker {
    public IntegerRange current;
    public int count;
    public final DelimitedRangeSequence sequence;
    public int state = -1;
    public int rangeStart;
    public int nextIndex;

    public MatchRangeIterator(DelimitedRangeSequence sequence) {
        this.sequence = sequence;
        int start = RangeHelpers.i(0, 0, sequence.a.length());
        this.rangeStart = start;
        this.nextIndex = start;
    }

    // Computes the next range; state becomes 1 when one is ready and 0 when the sequence is exhausted.
    public final void advance() {
        DelimitedRangeSequence sequence = this.sequence;
        CharSequence charSequence = sequence.a;
        if (this.nextIndex < 0) {
            this.state = 0;
            this.current = null;
            return;
        }
        int limit = sequence.b;
        // When b is positive it caps the number of ranges; the range that reaches the cap takes
        // the rest of the text. With b = 2, the second range is always the tail. count only
        // increases when a limit is set.
        if (limit > 0 && ++this.count >= limit || this.nextIndex > charSequence.length()) {
            this.current = new IntegerRange(this.rangeStart, charSequence.length() - 1, 1);
            this.nextIndex = -1;
        } else {
            ObjectPair match = (ObjectPair) sequence.c.invoke(charSequence, this.nextIndex);
            if (match == null) {
                this.current = new IntegerRange(this.rangeStart, charSequence.length() - 1, 1);
                this.nextIndex = -1;
            } else {
                int matchIndex = ((Number) match.a).intValue();
                int matchLength = ((Number) match.b).intValue();
                this.current = RangeHelpers.v(this.rangeStart, matchIndex);
                // The next range begins right after the delimiter.
                this.rangeStart = matchIndex + matchLength;
                // an empty match must still move forward
                this.nextIndex = this.rangeStart + (matchLength == 0 ? 1 : 0);
            }
        }
        this.state = 1;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        if (this.state == -1) {
            advance();
        }
        return this.state == 1;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.state == -1) {
            advance();
        }
        // next works without a prior hasNext call. Resetting state to -1 makes the following call
        // compute a fresh range.
        if (this.state != 0) {
            IntegerRange range = this.current;
            this.current = null;
            this.state = -1;
            return range;
        }
        ExhaustionErrors.t();
        return null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
