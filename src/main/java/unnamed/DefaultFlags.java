package unnamed;

import java.util.function.Supplier;

/**
 * A measurement flag group; its flag reads "measurement.default_flags".
 */
public final class DefaultFlags {
    public static final Supplier<Object> FLAG = FlagRegistry.INSTANCE.booleanFlag("measurement.default_flags", false, 0);
}
