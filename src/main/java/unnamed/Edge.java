package unnamed;

/**
 * The edge of an anchor a popup is attached to.
 */
public enum Edge {
    TOP,
    BOTTOM,
    START,
    END
}
