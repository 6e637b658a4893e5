/*
 * Splits text lazily on the matcher's literal separator from a given offset, trimming parts and
 * skipping empty ones when the matcher asks.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The parts of a text between the separators of a SplitMatcher, in order.
 */
public final class MatchIterator implements Iterator<String> {
    private final CharSequence text;
    private final SplitMatcher matcher;
    /**
     * Start of the next part, or -1 once the final part has been taken.
     */
    private int offset;
    /**
     * A part computed by hasNext but not yet returned; null means nothing is cached.
     */
    private String next;

    public MatchIterator(CharSequence text, SplitMatcher matcher, int offset) {
        this.text = text;
        this.matcher = matcher;
        this.offset = offset;
    }

    private String computeNext() {
        String all = text.toString();
        while (offset >= 0) {
            int end = all.indexOf(matcher.separator, offset);
            String part;
            // With no separator left, the rest of the text is the last part, so text ending in a
            // separator still yields an empty final part.
            if (end < 0) {
                part = all.substring(offset);
                offset = -1;
            } else {
                part = all.substring(offset, end);
                offset = end + matcher.separator.length();
            }
            if (matcher.trim) {
                part = part.trim();
            }
            // With omitEmpty, splitting "a,,b" on "," skips the empty middle part and yields a,
            // then b.
            if (!matcher.omitEmpty || !part.isEmpty()) {
                return part;
            }
        }
        return null;
    }

    @Override
    public boolean hasNext() {
        if (next == null) {
            next = computeNext();
        }
        return next != null;
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        String result = next;
        next = null;
        return result;
    }
}
