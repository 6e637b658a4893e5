package unnamed;

/**
 * Tells whether a character is a separator.
 */
public interface CharPredicate {
    boolean matches(char c);
}
