package unnamed;

/**
 * Receives the position a popup was placed at (x high, y low).
 */
public final class LayoutInput {
    public long position;
}
