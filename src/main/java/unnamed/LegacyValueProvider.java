package unnamed;

/**
 * Gives its value under the older accessor name.
 */
public interface LegacyValueProvider {
    Object getLegacyValue();
}
