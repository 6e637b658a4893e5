package unnamed;

import java.util.Iterator;

/**
 * Finds the parts of a text that a splitter separates.
 */
public interface StringMatcher {
    Iterator matchIterator(MatchSource source, CharSequence text);
}
