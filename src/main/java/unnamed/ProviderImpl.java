package unnamed;

import java.util.function.Supplier;

/**
 * A measurement flag group; its flag reads "measurement.provider_feature".
 */
public final class ProviderImpl {
    public static final Supplier<Object> featureFlag = FlagRegistry.INSTANCE.booleanFlag("measurement.provider_feature", false, 0);
}
