package unnamed;

/**
 * The key read before a component value is resolved.
 */
public final class ConstantsHolder {
    public static final Object DEFAULT_KEY = new Object();

    private ConstantsHolder() {
    }
}
