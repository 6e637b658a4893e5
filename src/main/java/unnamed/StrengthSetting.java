package unnamed;

/**
 * How strongly a map holds its keys.
 */
public interface StrengthSetting {
    KeyEquivalence defaultEquivalence();
}
