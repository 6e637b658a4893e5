package unnamed;

/**
 * How a cell shows its value (a number format string); STANDARD is Excel's "General".
 */
public class DisplayPatterns {
    public static final DisplayPatterns STANDARD = new DisplayPatterns("General");

    public final String format;

    public DisplayPatterns(String format) {
        this.format = format;
    }
}
