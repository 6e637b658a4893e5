package unnamed;

/**
 * One paragraph of laid-out text and its platform layout.
 */
public final class LayoutBlock {
    public final android.text.Layout layout;

    public LayoutBlock(android.text.Layout layout) {
        this.layout = layout;
    }
}
