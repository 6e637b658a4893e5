package unnamed;

/**
 * A display pattern with no format string: the value is shown as entered.
 */
public final class BlankPattern extends DisplayPatterns {
    public BlankPattern() {
        super("");
    }
}
