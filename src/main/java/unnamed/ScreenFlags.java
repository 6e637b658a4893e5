package unnamed;

import java.util.function.Supplier;

/**
 * A measurement flag group; its flag reads "measurement.screen_flags".
 */
public final class ScreenFlags {
    public static final Supplier<Object> FLAG = FlagRegistry.INSTANCE.booleanFlag("measurement.screen_flags", false, 0);
}
