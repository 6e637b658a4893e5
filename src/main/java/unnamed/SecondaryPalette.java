package unnamed;

/**
 * The secondary colour of a scheme; DEFAULT is the baseline grey-violet.
 */
public final class SecondaryPalette {
    public static final SecondaryPalette DEFAULT = new SecondaryPalette(0xFF625B71);

    public final int color;

    public SecondaryPalette(int color) {
        this.color = color;
    }
}
