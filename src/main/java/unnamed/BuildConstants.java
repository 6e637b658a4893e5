package unnamed;

/**
 * Values fixed when the dispatchers start: the number of processors available.
 */
public final class BuildConstants {
    public static final int VALUE = Runtime.getRuntime().availableProcessors();

    private BuildConstants() {
    }
}
