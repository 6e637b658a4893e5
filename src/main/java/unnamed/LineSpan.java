package unnamed;

/**
 * A paragraph of multi-paragraph text: its layout, where its text starts, and its lines
 * [startLineIndex, endLineIndex).
 */
public final class LineSpan {
    public final LayoutBlock paragraph;
    public final int startIndex;
    public final int startLineIndex;
    public final int endLineIndex;

    public LineSpan(LayoutBlock paragraph, int startIndex, int startLineIndex, int endLineIndex) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
    }
}
