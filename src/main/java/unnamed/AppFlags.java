package unnamed;

import java.util.function.Supplier;

/**
 * A measurement flag group; its flag reads "measurement.app_flags".
 */
public final class AppFlags {
    public static final Supplier<Object> FLAG = FlagRegistry.INSTANCE.booleanFlag("measurement.app_flags", false, 0);
}
