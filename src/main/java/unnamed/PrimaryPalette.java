package unnamed;

/**
 * The primary colour of a scheme; DEFAULT is the baseline purple.
 */
public final class PrimaryPalette {
    public static final PrimaryPalette DEFAULT = new PrimaryPalette(0xFF6750A4);

    public final int color;

    public PrimaryPalette(int color) {
        this.color = color;
    }
}
