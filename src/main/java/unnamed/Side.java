/*
 * Names four sides; ordinals follow declaration order, with TOP first.
 */
package unnamed;

public enum Side {
    TOP,
    BOTTOM,
    START,
    END;

    private Side() {
    }
}
