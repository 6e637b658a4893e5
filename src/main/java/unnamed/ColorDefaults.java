package unnamed;

/**
 * Both default color specs are built once, when the class loads.
 */
public abstract class ColorDefaults {
    public static final ColorSpec PRIMARY;
    public static final ColorSpec SECONDARY;

    static {
        PRIMARY = new ColorSpec(PrimaryPalette.DEFAULT);
        SECONDARY = new ColorSpec(SecondaryPalette.DEFAULT);
    }
}
