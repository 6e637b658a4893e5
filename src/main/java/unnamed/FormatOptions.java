package unnamed;

/**
 * printf options (obfuscated name): flags, width and precision; e has none.
 */
public final class FormatOptions {
    public static final int FLAG_LEFT_ALIGN = 1;
    public static final int FLAG_UPPER_CASE = 2;
    public static final FormatOptions e = new FormatOptions(0, -1, -1);

    public final int flags;
    public final int width;
    public final int precision;

    public FormatOptions(int flags, int width, int precision) {
        this.flags = flags;
        this.width = width;
        this.precision = precision;
    }

    /** True when no option is set. */
    public boolean a() {
        return flags == 0 && width == -1 && precision == -1;
    }

    /** True when the conversion is upper case. */
    public boolean c() {
        return (flags & FLAG_UPPER_CASE) != 0;
    }

    /** Appends the options as printf writes them, after the '%'. */
    public void d(StringBuilder out) {
        if ((flags & FLAG_LEFT_ALIGN) != 0) {
            out.append('-');
        }
        if (width != -1) {
            out.append(width);
        }
        if (precision != -1) {
            out.append('.').append(precision);
        }
    }
}
