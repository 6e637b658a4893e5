package unnamed;

/**
 * How strongly a cache holds its keys or values.
 */
public enum Strength implements StrengthHolder {
    STRONG,
    WEAK
}
