package unnamed;

/**
 * Drawing defaults: the fill style.
 */
public final class Color2 {
    public static final DrawStyle defaultStyle = new DrawStyle(0.0f);

    private Color2() {
    }
}
