package unnamed;

import java.util.function.Supplier;

/**
 * A measurement flag group; its flag reads "measurement.string_feature".
 */
public final class StringFlagProvider {
    public static final Supplier<Object> featureFlag = FlagRegistry.INSTANCE.stringFlag("measurement.string_feature", 0, "");
}
