package unnamed;

/**
 * The measurement flags the deep-link handling reads.
 */
public final class FlagDefinitions {
    public static final FlagValue DEEP_LINK_PARAMS = new FlagValue(null, "measurement.deep_link.params", Boolean.FALSE);

    private FlagDefinitions() {
    }
}
