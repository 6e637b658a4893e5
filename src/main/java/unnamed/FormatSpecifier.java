/*
 * Represents a format parameter bound to one FormatConversion and its FormatOptions. The static
 * block prebuilds, for every conversion, ten instances with indexes 0 to 9 and the options
 * FormatOptions.e, and stores them in an unmodifiable EnumMap keyed by conversion. A hands the
 * value, conversion and options to the visitor's e method.
 */
package unnamed;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public final class FormatSpecifier extends LogFormatParameter {
    /**
     * Looked up as SPECIFIERS.get(conversion)[index]; only indexes 0–9 exist, so a larger index is
     * out of range.
     */
    public static final Map<FormatConversion, FormatSpecifier[]> SPECIFIERS;

    static {
        EnumMap enumMap = new EnumMap(FormatConversion.class);
        for (FormatConversion formatChar : FormatConversion.values()) {
            FormatSpecifier[] specifiers = new FormatSpecifier[10];
            for (int i = 0; i < 10; i++) {
                specifiers[i] = new FormatSpecifier(i, formatChar, FormatOptions.e);
            }
            enumMap.put(formatChar, specifiers);
        }
        SPECIFIERS = Collections.unmodifiableMap(enumMap);
    }

    public final FormatConversion conversion;

    public FormatSpecifier(int i, FormatConversion formatChar, FormatOptions options) {
        super(options, i);
        FragmentViewContainer.N(formatChar, "format char");
        this.conversion = formatChar;
        if (!options.a()) {
            int c = formatChar.a;
            // Clearing bit 0x20 turns a lowercase ASCII conversion char into its uppercase form
            if (options.c()) {
                c = c & 0xffdf;
            }
            StringBuilder sb = new StringBuilder("%");
            options.d(sb);
            sb.append((char) c);
        }
    }

    @Override
    public final void A(ParameterVisitor visitor, Object obj) {
        FormatOptions options = (FormatOptions) this.c;
        visitor.e(obj, this.conversion, options);
    }
}
