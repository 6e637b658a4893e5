package unnamed;

/**
 * Option masks made from features.
 */
public final class FeatureSets {
    private FeatureSets() {
    }

    /** The mask of the features that are on by default. */
    public static int of(Feature[] features) {
        int mask = 0;
        for (Feature feature : features) {
            if (feature.isEnabledByDefault()) {
                mask |= feature.getMask();
            }
        }
        return mask;
    }
}
