package unnamed;

/**
 * A place in parsed input: the source (a file, a stream or text) and the line and column.
 */
public final class ParseLocation {
    public final Source source;
    public final int line;
    public final int column;

    public ParseLocation(Object content, int line, int column) {
        this.source = new Source(content);
        this.line = line;
        this.column = column;
    }

    @Override
    public String toString() {
        return "[Source: " + source.content + "; line: " + line + ", column: " + column + "]";
    }

    /** What the input was read from. */
    public static final class Source {
        public final Object content;

        Source(Object content) {
            this.content = content;
        }
    }
}
