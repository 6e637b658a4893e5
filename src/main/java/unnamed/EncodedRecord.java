/*
 * Base for a cell-like record with a fixed width and height and a mutable format, serialized as
 * three 16-bit values. A record starts uninitialized, and setFormat then only stores the value.
 * initialize binds the record to a format list and a sheet context, then resolves its format at
 * once. After that, every setFormat call resolves and registers the new format immediately.
 */
package unnamed;

public abstract class EncodedRecord extends ByteBufferBase implements CellEntry {
    public static final LogWriter LOGGER = LogFactory.getLogger();
    public FormatList sink;
    public SheetContext context;
    public CellExtras hint;
    public final int width;
    public final int height;
    public CellFormatRecord format;
    /**
     * False until initialize runs; while false, setFormat defers resolution because context and
     * sink are not set yet.
     */
    public boolean initialized;

    public EncodedRecord(BufferSource source, int height, int width) {
        this(source, height, width, StandardFormats.DEFAULT_STYLE);
    }

    public EncodedRecord(BufferSource source, int height, int width, CellFormatRecord format) {
        super(source);
        this.width = width;
        this.height = height;
        this.format = format;
        this.initialized = false;
    }

    @Override
    public final CellFormatRecord getFormat() {
        return format;
    }

    @Override
    public final int getWidth() {
        return width;
    }

    @Override
    public final void setFormat(CellFormatRecord format) {
        this.format = format;
        if (!initialized) {
            return;
        }
        // Once initialized, the sink must be present before applyFormat uses it.
        ResultUtils.checkState(sink != null);
        applyFormat();
    }

    @Override
    public final int getHeight() {
        return height;
    }

    @Override
    public byte[] serialize() {
        // Six bytes: width at offset 0, height at offset 2 and format index at offset 4. With
        // width 10, height 3 and index 15, the three slots hold 10, 3 and 15.
        byte[] bytes = new byte[6];
        ResultUtils.putShort(bytes, width, 0);
        ResultUtils.putShort(bytes, height, 2);
        ResultUtils.putShort(bytes, format.index, 4);
        return bytes;
    }

    // Swaps placeholder formats and fonts for the shared instances and registers the format
    public final void applyFormat() {
        FormatStore formats = context.workbook.formatStore;
        CellFormatRecord resolved = this.format;
        // getClass() throws NullPointerException here if the workbook has no format store.
        formats.getClass();
        // Placeholders are matched by identity, so only the exact shared constants are replaced
        // and any other format passes through unchanged.
        if (resolved == StandardFormats.DEFAULT_STYLE) {
            resolved = formats.getDefaultFormat();
        } else if (resolved == StandardFormats.ALTERNATE_STYLE) {
            // Built on first use, then reused by every record carrying this placeholder.
            if (formats.alternateFontFormat == null) {
                synchronized (formats) {
                    formats.alternateFontFormat = new FontFormat(formats.getAlternateFont(), DisplayPatterns.STANDARD);
                }
            }
            resolved = formats.alternateFontFormat;
        } else if (resolved == StandardFormats.PLAIN_STYLE) {
            if (formats.defaultFontFormat == null) {
                synchronized (formats) {
                    formats.defaultFontFormat = new FontFormat(formats.getDefaultFont(), new BlankPattern());
                }
            }
            resolved = formats.defaultFontFormat;
        } else if (resolved == ExtraFormats.MAPPED) {
            resolved = formats.getMappedFormat();
        }
        // The font placeholder is replaced on the resolved format object itself, which can be an
        // instance held by the format store.
        if (resolved.getFont() == StandardFormats.DEFAULT_FONT) {
            resolved.font = formats.getDefaultFont();
        } else if (resolved.getFont() == StandardFormats.ALTERNATE_FONT) {
            resolved.font = formats.getAlternateFont();
        }
        this.format = resolved;
        try {
            // A format already marked as registered is not added to the sink again.
            if (!resolved.registered) {
                sink.add(resolved);
            }
        } catch (FormatLimitException exception) {
            LOGGER.warn("Maximum number of format records exceeded.  Using default format.");
            this.format = formats.getDefaultFormat();
        }
    }

    public void initialize(FormatList sink, Logger3 logger, SheetContext context) {
        // The flag, context and sink are all set before applyFormat, which reads context and
        // writes to sink.
        this.initialized = true;
        this.context = context;
        this.sink = sink;
        applyFormat();
        CellExtras extras = this.hint;
        if (extras != null && extras.enabled) {
            WorkbookContext workbook = this.context.workbook;
            throw null;
        }
    }
}
