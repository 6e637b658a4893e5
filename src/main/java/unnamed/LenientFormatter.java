package unnamed;

import com.google.common.base.Strings;

/**
 * Fills %s placeholders with arguments, never failing on a mismatch.
 */
public final class LenientFormatter {
    private LenientFormatter() {
    }

    public static String format(String template, Object... args) {
        return Strings.lenientFormat(template, args);
    }
}
