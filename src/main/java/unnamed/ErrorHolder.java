package unnamed;

/**
 * Holds the shared test-tag holder.
 */
public final class ErrorHolder {
    public static final TestTagHolder instance = new TestTagHolder();

    private ErrorHolder() {
    }
}
