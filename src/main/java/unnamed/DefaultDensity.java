package unnamed;

/** The default density: one pixel a dp, font scale one. */
public final class DefaultDensity {
    public static final FixedDensity b = new FixedDensity(1.0f, 1.0f);

    private DefaultDensity() {
    }
}
