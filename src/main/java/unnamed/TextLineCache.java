package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The paragraphs of a laid-out text, each as a {@link LineSpan}, and its line count. */
public class TextLineCache {
    public final List lineSpans = new ArrayList();
    public int lineCount;

    /** Checks that line is a line of the text. */
    public final void checkLineIndex(int line) {
        if (line < 0 || line >= lineCount) {
            throw new IllegalArgumentException("lineIndex(" + line + ") is out of bounds [0, " + lineCount + ")");
        }
    }
}
