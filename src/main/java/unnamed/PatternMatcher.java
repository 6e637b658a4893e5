/*
 * Single-method interface whose match takes a CharSequenceSource and a CharSequence and returns an
 * Iterator.
 */
package unnamed;

import java.util.Iterator;

public interface PatternMatcher {

    Iterator match(CharSequenceSource charSequenceSource, CharSequence charSequence);
}
