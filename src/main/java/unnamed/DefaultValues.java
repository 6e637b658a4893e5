package unnamed;

/**
 * The "no options" value of client settings.
 */
public final class DefaultValues {
    public static final DefaultValues NONE = new DefaultValues();

    private DefaultValues() {
    }
}
