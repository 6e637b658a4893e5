package unnamed;

/**
 * One of the number displays built into every workbook.
 */
public final class BuiltinNumberFormat extends DisplayFormat {
    public final jxl.biff.DisplayFormat format;

    public BuiltinNumberFormat(jxl.biff.DisplayFormat format) {
        this.format = format;
    }

    @Override
    public jxl.biff.DisplayFormat toFormat() {
        return format;
    }
}
