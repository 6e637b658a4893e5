package unnamed;

/**
 * Node holding a piece of text.
 */
public final class TextNode {
    public final String text;

    public TextNode(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
