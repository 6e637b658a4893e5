package unnamed;

/**
 * The defaults that apply when no restricted mode is active.
 */
public final class DefaultConfigs {
    public static final DefaultConfig STANDARD = new DefaultConfig("standard");

    private DefaultConfigs() {
    }
}
