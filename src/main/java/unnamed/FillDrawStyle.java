/*
 * A singleton draw style, held in j, whose text form is "Fill".
 */
package unnamed;

/**
 * The fill draw style.
 */
public final class FillDrawStyle extends DrawStyleBase {
    public static final FillDrawStyle j = new FillDrawStyle();

    private FillDrawStyle() {
    }

    @Override
    public String toString() {
        return "Fill";
    }
}
