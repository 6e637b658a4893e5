package unnamed;

/**
 * The editable text of a node.
 */
public final class TextContent {
    public final String text;

    public TextContent(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
