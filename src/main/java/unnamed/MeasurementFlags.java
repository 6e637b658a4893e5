package unnamed;

import java.util.List;

/**
 * The names of the measurement flags.
 */
public final class MeasurementFlags {
    public static final List FLAG_NAMES = FlagRegistry.flags;

    private MeasurementFlags() {
    }
}
