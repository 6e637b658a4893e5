package unnamed;

/**
 * Where content sits in a larger space: horizontal and vertical bias in -1..1 (0 centres), and,
 * for popups, the position around the anchor given by ordinal() (CENTER is 5).
 */
public final class Alignment {
    public static final Alignment CENTER = new Alignment(0.0f, 0.0f, 5);

    public final float horizontalBias;
    public final float verticalBias;
    private final int ordinal;

    public Alignment(float horizontalBias, float verticalBias) {
        this(horizontalBias, verticalBias, -1);
    }

    private Alignment(float horizontalBias, float verticalBias, int ordinal) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
        this.ordinal = ordinal;
    }

    public int ordinal() {
        return ordinal;
    }

    /**
     * Offset (packed x, y) of content of the packed size in the packed space; under RTL the
     * horizontal bias is mirrored.
     */
    public long align(long size, long space, LayoutDirection layoutDirection) {
        float centerX = ((int) (space >> 32) - (int) (size >> 32)) / 2.0f;
        float centerY = ((int) space - (int) size) / 2.0f;
        float bias = layoutDirection == LayoutDirection.Ltr ? horizontalBias : -horizontalBias;
        int x = Math.round(centerX * (1.0f + bias));
        int y = Math.round(centerY * (1.0f + verticalBias));
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
