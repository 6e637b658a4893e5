package unnamed;

import java.util.function.Supplier;

/**
 * Supplies the flag factory of the base measurement flags.
 */
public final class BaseFlagsSupplier {
    public static final Supplier<FlagRegistry> INSTANCE = () -> FlagRegistry.INSTANCE;

    private BaseFlagsSupplier() {
    }
}
