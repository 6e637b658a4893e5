package unnamed;

/**
 * System figures read once.
 */
public final class SystemProps {
    public static final int PROCESSOR_COUNT = Runtime.getRuntime().availableProcessors();

    private SystemProps() {
    }
}
