package unnamed;

/**
 * The factory measurement flags are made with.
 */
public final class FlagFactoryHolder {
    public static final FlagRegistry factory = FlagRegistry.INSTANCE;

    private FlagFactoryHolder() {
    }
}
