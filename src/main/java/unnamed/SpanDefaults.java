package unnamed;

/** The shared default span settings. */
public final class SpanDefaults {
    public static final SpanDefaults shared = new SpanDefaults();
}
