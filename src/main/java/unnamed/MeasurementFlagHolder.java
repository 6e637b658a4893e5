/*
 * A supplier that reads FlagRegistry.INSTANCE each time get is called, not when the class is
 * initialized.
 */
package unnamed;

import java.util.function.Supplier;

/**
 * Supplies the measurement flag factory.
 */
public final class MeasurementFlagHolder {
    public static final Supplier<FlagRegistry> INSTANCE = () -> FlagRegistry.INSTANCE;

    private MeasurementFlagHolder() {
    }
}
