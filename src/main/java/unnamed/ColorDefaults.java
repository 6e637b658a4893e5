package unnamed;

/**
 * Both default color specs are built once, when the class loads.
 */
public abstract class ColorDefaults {
    public static final ColorSpec PRIMARY;
    public static final ColorSpec SECONDARY;
    /** The default shadow colour of a graphics layer: opaque black as a packed colour. */
    public static final long DEFAULT = 0xff00000000000000L;

    static {
        PRIMARY = new ColorSpec(PrimaryPalette.DEFAULT);
        SECONDARY = new ColorSpec(SecondaryPalette.DEFAULT);
    }
}
