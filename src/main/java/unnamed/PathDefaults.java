package unnamed;

/** The default base of service paths. */
public final class PathDefaults {
    public static final String root = "/";

    private PathDefaults() {
    }
}
