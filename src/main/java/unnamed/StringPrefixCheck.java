package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's string prefix test under its shrunk name.
 */
public final class StringPrefixCheck {
    private StringPrefixCheck() {
    }

    public static boolean n0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
