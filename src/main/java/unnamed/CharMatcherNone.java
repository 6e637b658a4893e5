/*
 * A character matcher that rejects every character, shared through the single NONE instance.
 */
package unnamed;

/**
 * Implementation of {@link #NONE}.
 */
public final class CharMatcherNone extends CharMatcherBase {
    public static final CharMatcherNone NONE = new CharMatcherNone();

    @Override
    public final boolean j(char c) {
        return false;
    }

    @Override
    public final String toString() {
        return "CharMatcher.none()";
    }
}
