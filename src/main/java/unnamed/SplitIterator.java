/*
 * Splits the text left to right. Each next call scans from start to the next character the
 * separator matches and returns the text between them.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The parts of a text between the characters a predicate matches, in order.
 */
public final class SplitIterator implements Iterator<String> {
    public final CharSequenceSource source;
    public final CharSequence text;
    public final CharPredicate separator;
    public int start;

    public SplitIterator(CharSequenceSource source, CharSequence text, CharPredicate separator) {
        this.source = source;
        this.text = text;
        this.separator = separator;
    }

    @Override
    public final boolean hasNext() {
        // start may equal the length, so an empty text, or text ending in a separator, still
        // yields a final empty part. For example, "a,b," gives a, b and an empty part.
        return this.start <= this.text.length();
    }

    @Override
    public final String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int end = this.start;
        while (end < this.text.length() && !this.separator.matches(this.text.charAt(end))) {
            end++;
        }
        String part = this.text.subSequence(this.start, end).toString();
        // Moving one past end steps over the separator. After the last part, start becomes length
        // plus one, which ends the iteration.
        this.start = end + 1;
        return part;
    }
}
