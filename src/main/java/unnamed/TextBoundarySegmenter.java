/*
 * Steps through text one segment at a time from an offset, returning the next or previous segment
 * as a {start, end} array, or null when there is none. What impl holds depends on mode: a
 * BreakIterator that supplies boundaries for the character and word modes, or a TextLayoutResult
 * for line mode, and every access throws an uninitialized-property error while it is null. setText
 * stores the text and, for those two modes, also gives it to the iterator. The word walks filter
 * iterator boundaries through isWordChar and isWordEnd, while the line walks turn offsets into
 * line bounds through resolveOffset.
 */
package unnamed;

import java.text.BreakIterator;
import java.util.ArrayList;

// Mode 0 walks character boundaries, mode 1 word boundaries, any other mode walks lines of the text layout.
public final class TextBoundarySegmenter extends BaseReceiver {
    public static TextBoundarySegmenter CHARACTER_SEGMENTER;
    public static TextBoundarySegmenter LINE_SEGMENTER;
    public static TextBoundarySegmenter WORD_SEGMENTER;
    public static final TextDirection DIRECTION_RTL = TextDirection.Rtl;
    public static final TextDirection DIRECTION_LTR = TextDirection.Ltr;

    /**
     * Cast to BreakIterator or TextLayoutResult by mode on each read; nothing in this class
     * assigns it, so the owner must set it to the matching type.
     */
    public Object impl;

    public final int mode;

    public TextBoundarySegmenter(int mode) {
        super(0);
        this.mode = mode;
    }

    // Returns the line start when the direction differs from the paragraph direction, else the last offset of the line.
    public int resolveOffset(int line, TextDirection direction) {
        TextLayoutResult layoutResult = (TextLayoutResult) this.impl;
        if (layoutResult == null) {
            ObjectUtils.throwUninitializedPropertyAccess("layoutResult");
            throw null;
        }
        // The line's start offset selects the paragraph whose direction is compared with the
        // requested one.
        int lineStart = layoutResult.getLineStart(line);
        TextLayoutResult layoutResult1 = (TextLayoutResult) this.impl;
        if (layoutResult1 == null) {
            ObjectUtils.throwUninitializedPropertyAccess("layoutResult");
            throw null;
        }
        TextDirection paragraphDirection = layoutResult1.getParagraphDirection(lineStart);
        TextLayoutResult layoutResult2 = (TextLayoutResult) this.impl;
        if (direction != paragraphDirection) {
            if (layoutResult2 == null) {
                ObjectUtils.throwUninitializedPropertyAccess("layoutResult");
                throw null;
            }
            return layoutResult2.getLineStart(line);
        }
        if (layoutResult2 == null) {
            ObjectUtils.throwUninitializedPropertyAccess("layoutResult");
            throw null;
        }
        // Otherwise the end comes from the line cache: checkLineIndex validates line,
        // findParagraphByLineIndex picks the span holding it, and that paragraph's layout is asked
        // about the line counted from the paragraph's first line.
        TextLineCache lineCache = layoutResult2.lineCache;
        lineCache.checkLineIndex(line);
        ArrayList lineSpans = (ArrayList) lineCache.lineSpans;
        LineSpan span = (LineSpan) lineSpans.get(ArrayUtils.findParagraphByLineIndex(line, lineSpans));
        LayoutBlock block = span.paragraph;
        int localLine = line - span.startLineIndex;
        return block.layout.getLineEnd(localLine) + span.startIndex - 1;
    }

    /**
     * Both branches store the text; modes 0 and 1 also pass it to the BreakIterator in impl, which
     * must be assigned before this is called, or it throws.
     */
    public void setText(String text) {
        switch (this.mode) {
            case 0:
                {
                    this.text = text;
                    BreakIterator iterator = (BreakIterator) this.impl;
                    if (iterator == null) {
                        ObjectUtils.throwUninitializedPropertyAccess("impl");
                        throw null;
                    }
                    iterator.setText(text);
                    return;
                }
            default:
                {
                    this.text = text;
                    // Line mode keeps only the text, since its boundaries come from the layout in
                    // impl.
                    if (this.mode != 1) {
                        return;
                    }
                    BreakIterator iterator = (BreakIterator) this.impl;
                    if (iterator == null) {
                        ObjectUtils.throwUninitializedPropertyAccess("impl");
                        throw null;
                    }
                    iterator.setText(text);
                    return;
                }
        }
    }

    public boolean isWordEnd(int index) {
        // Example for "ab c": 2 ends a word (b before, space at 2), 4 ends one at the text end,
        // and 1 does not, since b follows a.
        return index > 0 && this.isWordChar(index - 1) && (index == this.getText().length() || !this.isWordChar(index));
    }

    public boolean isWordChar(int index) {
        // Indexes outside the text count as non-word, so callers may test index - 1 or the text
        // end without their own bounds checks.
        if (index >= 0 && index < this.getText().length()) {
            return Character.isLetterOrDigit(this.getText().codePointAt(index));
        }
        return false;
    }

    @Override
    public final int[] getNextRange(int current) {
        int mode = this.mode;
        int[] range = null;
        switch (mode) {
            case 0:
                {
                    int length = this.getText().length();
                    // An empty text or an offset at or past the end yields null; a negative offset
                    // is clamped to 0.
                    if (length > 0 && current < length) {
                        if (current < 0) {
                            current = 0;
                        }
                        do {
                            BreakIterator iterator = (BreakIterator) this.impl;
                            if (iterator == null) {
                                ObjectUtils.throwUninitializedPropertyAccess("impl");
                                throw null;
                            }
                            // At a boundary the segment runs to the next one, e.g. {0, 1} from 0
                            // in "ab"; otherwise current moves to the following boundary, which
                            // the next pass then finds to be a boundary.
                            boolean boundary = iterator.isBoundary(current);
                            BreakIterator iterator1 = (BreakIterator) this.impl;
                            if (boundary) {
                                if (iterator1 == null) {
                                    ObjectUtils.throwUninitializedPropertyAccess("impl");
                                    throw null;
                                }
                                int following = iterator1.following(current);
                                // -1 is BreakIterator.DONE: current is the last boundary, so
                                // nothing follows.
                                if (following == -1) {
                                    return range;
                                }
                                return getRange(current, following);
                            }
                            if (iterator1 == null) {
                                ObjectUtils.throwUninitializedPropertyAccess("impl");
                                throw null;
                            }
                            current = iterator1.following(current);
                        } while (current != -1);
                    }
                    return range;
                }
            case 1:
                {
                    // Same guards and clamping as the character walk.
                    if (this.getText().length() > 0 && current < this.getText().length()) {
                        if (current < 0) {
                            current = 0;
                        }
                        do {
                            // The test passes for any letter or digit at current, including one
                            // inside a word, and the range then runs to the next boundary.
                            if (this.isWordChar(current) || this.isWordChar(current) && (current == 0 || !this.isWordChar(current - 1))) {
                                BreakIterator iterator = (BreakIterator) this.impl;
                                if (iterator == null) {
                                    ObjectUtils.throwUninitializedPropertyAccess("impl");
                                    throw null;
                                }
                                int following = iterator.following(current);
                                // A range needs the next boundary to end a word; otherwise null is
                                // returned at once without searching further. Example in "ab c":
                                // from 0 it is {0, 2}; from 2 the space is skipped to 3, giving
                                // {3, 4}.
                                if (following != -1 && this.isWordEnd(following)) {
                                    range = getRange(current, following);
                                }
                                return range;
                            }
                            BreakIterator iterator = (BreakIterator) this.impl;
                            if (iterator == null) {
                                ObjectUtils.throwUninitializedPropertyAccess("impl");
                                throw null;
                            }
                            // Non-word positions are passed over boundary by boundary until a word
                            // character is reached or DONE ends the loop with null.
                            current = iterator.following(current);
                        } while (current != -1);
                    }
                    return range;
                }
            default:
                {
                    if (this.getText().length() > 0 && current < this.getText().length()) {
                        TextLayoutResult layoutResult = (TextLayoutResult) this.impl;
                        TextDirection rtl = DIRECTION_RTL;
                        int line;
                        // A negative offset starts from the line holding offset 0.
                        if (current < 0) {
                            if (layoutResult == null) {
                                ObjectUtils.throwUninitializedPropertyAccess("layoutResult");
                                throw null;
                            }
                            line = layoutResult.getLineForOffset(0);
                        } else {
                            if (layoutResult == null) {
                                ObjectUtils.throwUninitializedPropertyAccess("layoutResult");
                                throw null;
                            }
                            line = layoutResult.getLineForOffset(current);
                            if (this.resolveOffset(line, rtl) != current) {
                                line++;
                            }
                        }
                        TextLayoutResult layoutResult1 = (TextLayoutResult) this.impl;
                        if (layoutResult1 == null) {
                            ObjectUtils.throwUninitializedPropertyAccess("layoutResult");
                            throw null;
                        }
                        // There is no range after the last line.
                        if (line < layoutResult1.lineCache.lineCount) {
                            // For a left-to-right line this runs from its start to one past its
                            // last offset, e.g. {10, 20} for the line covering 10 to 19.
                            range = getRange(this.resolveOffset(line, rtl), this.resolveOffset(line, DIRECTION_LTR) + 1);
                        }
                    }
                    return range;
                }
        }
    }

    @Override
    public final int[] getPreviousRange(int current) {
        int mode = this.mode;
        int[] range = null;
        switch (mode) {
            case 0:
                {
                    int length = this.getText().length();
                    // An empty text or offset 0 yields null; an offset past the end is clamped to
                    // the length.
                    if (length > 0 && current > 0) {
                        if (current > length) {
                            current = length;
                        }
                        do {
                            BreakIterator iterator = (BreakIterator) this.impl;
                            if (iterator == null) {
                                ObjectUtils.throwUninitializedPropertyAccess("impl");
                                throw null;
                            }
                            // Mirrors the forward walk: at a boundary the segment runs back to the
                            // preceding one, else current first steps back to that boundary.
                            boolean boundary = iterator.isBoundary(current);
                            BreakIterator iterator1 = (BreakIterator) this.impl;
                            if (boundary) {
                                if (iterator1 == null) {
                                    ObjectUtils.throwUninitializedPropertyAccess("impl");
                                    throw null;
                                }
                                int preceding = iterator1.preceding(current);
                                // DONE means current is the first boundary, so nothing precedes
                                // it.
                                if (preceding == -1) {
                                    return range;
                                }
                                return getRange(preceding, current);
                            }
                            if (iterator1 == null) {
                                ObjectUtils.throwUninitializedPropertyAccess("impl");
                                throw null;
                            }
                            current = iterator1.preceding(current);
                        } while (current != -1);
                    }
                    return range;
                }
            case 1:
                {
                    int length = this.getText().length();
                    if (length > 0 && current > 0) {
                        if (current > length) {
                            current = length;
                        }
                        do {
                            // Stops once the character before current is a letter or digit;
                            // otherwise current steps back boundary by boundary.
                            if (current <= 0 || this.isWordChar(current - 1) || this.isWordEnd(current)) {
                                BreakIterator iterator = (BreakIterator) this.impl;
                                if (iterator == null) {
                                    ObjectUtils.throwUninitializedPropertyAccess("impl");
                                    throw null;
                                }
                                int preceding = iterator.preceding(current);
                                // The preceding boundary must start a word: a letter or digit at
                                // the text start or after a non-word character. Example in "ab c":
                                // from 4 it is {3, 4}; from 3 the space makes it step back to 2,
                                // giving {0, 2}.
                                if (preceding != -1 && this.isWordChar(preceding) && (preceding == 0 || !this.isWordChar(preceding - 1))) {
                                    range = getRange(preceding, current);
                                }
                                return range;
                            }
                            BreakIterator iterator = (BreakIterator) this.impl;
                            if (iterator == null) {
                                ObjectUtils.throwUninitializedPropertyAccess("impl");
                                throw null;
                            }
                            current = iterator.preceding(current);
                        } while (current != -1);
                    }
                    return range;
                }
            default:
                {
                    if (this.getText().length() > 0 && current > 0) {
                        int length = this.getText().length();
                        TextLayoutResult layoutResult = (TextLayoutResult) this.impl;
                        TextDirection ltr = DIRECTION_LTR;
                        int line;
                        // An offset past the end starts from the line holding the text end.
                        if (current > length) {
                            if (layoutResult == null) {
                                ObjectUtils.throwUninitializedPropertyAccess("layoutResult");
                                throw null;
                            }
                            line = layoutResult.getLineForOffset(this.getText().length());
                        } else {
                            if (layoutResult == null) {
                                ObjectUtils.throwUninitializedPropertyAccess("layoutResult");
                                throw null;
                            }
                            line = layoutResult.getLineForOffset(current);
                            if (this.resolveOffset(line, ltr) + 1 != current) {
                                line--;
                            }
                        }
                        // line is -1 when current lay inside the first line, which leaves no
                        // earlier line and gives null.
                        if (line >= 0) {
                            range = getRange(this.resolveOffset(line, DIRECTION_RTL), this.resolveOffset(line, ltr) + 1);
                        }
                    }
                    return range;
                }
        }
    }

    /** The range start to end, or null when either is negative or they are equal. */
    public int[] getRange(int start, int end) {
        // A zero-width span counts as no segment.
        if (start < 0 || end < 0 || start == end) {
            return null;
        }
        return new int[] {start, end};
    }
}
