/*
 * Answers line and offset queries on text laid out in paragraphs. Each LineSpan pairs a
 * paragraph's Layout with its start offset and start line. Queries turn a text offset or line into
 * the paragraph's local one and back.
 */
package unnamed;

import android.text.Layout;

import java.util.List;

/**
 * A laid-out text: its paragraphs and lines (lineCache), its size (packed ints), the density it
 * was laid out at and the insets around it.
 */
public class TextLayoutResult {
    public final TextLineCache lineCache = new TextLineCache();
    public float density = 1.0f;
    public SpacingValues insets = new SpacingValues(0.0f, 0.0f, 0.0f, 0.0f);
    public long size;

    public final long getSize() {
        return size;
    }

    /**
     * Scans every span and keeps the last one in list order whose start is at or before offset. An
     * offset before every start falls back to the first span, and an empty list throws.
     */
    private LineSpan spanForOffset(int offset) {
        List spans = lineCache.lineSpans;
        LineSpan found = (LineSpan) spans.get(0);
        for (Object item : spans) {
            LineSpan span = (LineSpan) item;
            if (span.startIndex <= offset) {
                found = span;
            }
        }
        return found;
    }

    public final int getLineStart(int line) {
        lineCache.checkLineIndex(line);
        LineSpan span = (LineSpan) lineCache.lineSpans.get(ArrayUtils.findParagraphByLineIndex(line, lineCache.lineSpans));
        return span.paragraph.layout.getLineStart(line - span.startLineIndex) + span.startIndex;
    }

    public final int getLineForOffset(int offset) {
        LineSpan span = spanForOffset(offset);
        return span.startLineIndex + span.paragraph.layout.getLineForOffset(offset - span.startIndex);
    }

    public final TextDirection getParagraphDirection(int offset) {
        LineSpan span = spanForOffset(offset);
        Layout layout = span.paragraph.layout;
        int line = layout.getLineForOffset(offset - span.startIndex);
        // Any direction other than right-to-left is reported as Ltr.
        return layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT ? TextDirection.Rtl : TextDirection.Ltr;
    }
}
