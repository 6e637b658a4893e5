package unnamed;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public final class FormatSpecifier extends p90 {
    public static final Map<oc5, FormatSpecifier[]> SPECIFIERS;

    static {
        EnumMap enumMap = new EnumMap(oc5.class);
        for (oc5 formatChar : oc5.values()) {
            FormatSpecifier[] specifiers = new FormatSpecifier[10];
            for (int i = 0; i < 10; i++) {
                specifiers[i] = new FormatSpecifier(i, formatChar, qc5.e);
            }
            enumMap.put(formatChar, specifiers);
        }
        SPECIFIERS = Collections.unmodifiableMap(enumMap);
    }

    public final oc5 conversion;

    public FormatSpecifier(int i, oc5 formatChar, qc5 options) {
        super(options, i);
        t00.N(formatChar, "format char");
        this.conversion = formatChar;
        // Example: 'x' (0x78) & 0xffdf = 0x58, which is 'X'.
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
    public final void A(x11 visitor, Object obj) {
        qc5 options = (qc5) this.c;
        visitor.e(obj, this.conversion, options);
    }
}
