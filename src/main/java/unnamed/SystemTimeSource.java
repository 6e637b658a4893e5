package unnamed;

/** The wall clock. */
public final class SystemTimeSource {
    public static final SystemTimeSource shared = new SystemTimeSource();

}
