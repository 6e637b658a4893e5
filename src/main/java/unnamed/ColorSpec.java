package unnamed;

/**
 * A colour taken from a palette.
 */
public final class ColorSpec {
    public final int color;

    public ColorSpec(PrimaryPalette palette) {
        this.color = palette.color;
    }

    public ColorSpec(SecondaryPalette palette) {
        this.color = palette.color;
    }
}
