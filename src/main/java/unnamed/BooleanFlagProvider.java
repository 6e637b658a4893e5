package unnamed;

import java.util.function.Supplier;

/**
 * A measurement flag group; its flag reads "measurement.boolean_feature".
 */
public final class BooleanFlagProvider {
    public static final Supplier<Object> featureFlag = FlagRegistry.INSTANCE.booleanFlag("measurement.boolean_feature", false, 0);
}
