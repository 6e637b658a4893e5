/*
 * A cell format that can be built as a copy of another format, from a buffer source or from a read
 * record, and whose borders are set through applyBorder.
 */
package unnamed;

public class ReferencedFormat extends BaseFormat {
    /**
     * Copies every style field from `format` but resets the copy's own state: it is writable,
     * marked built-in, uses the default font and fill, and starts with a usage of 0.
     */
    public ReferencedFormat(BaseFormat format) {
        super(BufferSource.DEFAULT);
        this.readonly = false;
        this.fill = format.fill;
        this.border = format.border;
        this.alignment = format.alignment;
        this.font = format.font;
        this.numFormat = format.numFormat;
        this.pattern = format.pattern;
        this.protection = format.protection;
        this.indent = format.indent;
        this.locked = format.locked;
        this.hidden = format.hidden;
        this.wrap = format.wrap;
        this.lineStyle = format.lineStyle;
        this.rotation = format.rotation;
        this.shrink = format.shrink;
        this.verticalAlign = format.verticalAlign;
        this.xfIndex = format.xfIndex;
        this.flags = format.flags;
        this.bits = format.bits;
        this.extra = format.extra;
        this.defaultFont = DEFAULT_FONT;
        this.builtIn = true;
        this.defaultFill = DEFAULT_FILL;
        this.usage = 0;
    }

    public void applyBorder(FileChecks border, Palette border_colour, Style ls) {
        try {
            // A read-only format refuses border changes with FormatWriteException.
            if (this.readonly) {
                throw new FormatWriteException("Attempt to modify a referenced format");
            }
            if (border == FileChecks.ALL) {
                applyEdge(FileChecks.BOTTOM, border_colour, ls);
                applyEdge(FileChecks.TOP, border_colour, ls);
                applyEdge(FileChecks.RIGHT, border_colour, ls);
                applyEdge(FileChecks.LEFT, border_colour, ls);
            } else if (border == FileChecks.OUTLINE) {
                // OUTLINE ignores the given colour and style and sets all four edges to the
                // default palette entry with a solid line.
                applyEdge(FileChecks.BOTTOM, Palette.DEFAULT, Style.SOLID);
                applyEdge(FileChecks.TOP, Palette.DEFAULT, Style.SOLID);
                applyEdge(FileChecks.RIGHT, Palette.DEFAULT, Style.SOLID);
                applyEdge(FileChecks.LEFT, Palette.DEFAULT, Style.SOLID);
            } else {
                // Any other value is passed through as a single edge.
                applyEdge(border, border_colour, ls);
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public ReferencedFormat(BufferSource source) {
        super(source);
    }

    public ReferencedFormat(SourceRecord record, ReadSettings settings) {
        super(record, settings);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
