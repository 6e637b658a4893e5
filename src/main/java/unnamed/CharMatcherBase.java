package unnamed;

import com.google.common.base.CharMatcher;

/**
 * A character matcher (obfuscated name): j decides a char; everything else is Guava's CharMatcher.
 */
public abstract class CharMatcherBase extends CharMatcher {
    public abstract boolean j(char c);

    @Override
    public final boolean matches(char c) {
        return j(c);
    }
}
