package unnamed;

/**
 * Loads the flag overrides of a hermetic test file.
 */
public interface HermeticOverrides {
    Object loadHermeticOverrides();
}
