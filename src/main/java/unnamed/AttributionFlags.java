package unnamed;

import java.util.function.Supplier;

/**
 * A measurement flag group; its flag reads "measurement.attribution_flags".
 */
public final class AttributionFlags {
    public static final Supplier<Object> FLAG = FlagRegistry.INSTANCE.booleanFlag("measurement.attribution_flags", false, 0);
}
