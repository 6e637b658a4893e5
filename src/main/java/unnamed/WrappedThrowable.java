package unnamed;

/**
 * An exception that only carries another one through a layer that cannot throw it.
 */
public class WrappedThrowable extends RuntimeException {
    public WrappedThrowable(Throwable cause) {
        super(cause);
    }

    public Throwable unwrap() {
        return getCause();
    }
}
