package unnamed;

/**
 * Platform classes looked up by name, null where absent.
 */
public final class PlatformClasses {
    public static final Class memoryClass = find("libcore.io.Memory");
    public static final Class probeClass = find("org.robolectric.Robolectric");

    private PlatformClasses() {
    }

    public static Class find(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable e) {
            return null;
        }
    }
}
