package unnamed;

/**
 * Loaded early by StaticInitHolder; value is the object it makes on loading.
 */
public final class EagerLoader {
    public static final Object value = new Object();

    private EagerLoader() {
    }
}
