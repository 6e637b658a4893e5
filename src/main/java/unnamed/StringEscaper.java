package unnamed;

import android.text.TextUtils;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Kotlin's string functions under the names the compiled code calls (the int arguments are the
 * default-argument masks of the Kotlin calls).
 */
public final class StringEscaper {
    private StringEscaper() {
    }

    public static boolean contains(String text, String part, boolean ignoreCase) {
        return StringsKt.contains(text, part, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** Index of the last occurrence of the text, or -1. */
    public static int findLastIndex(String text, int mask, String part) {
        return StringsKt.lastIndexOf(text, part, StringsKt.getLastIndex(text), false);
    }

    /** Index of the last occurrence of the text (the start of a file extension), or -1. */
    public static int indexOfFrom(String text, int mask, String part) {
        return StringsKt.lastIndexOf(text, part, StringsKt.getLastIndex(text), false);
    }

    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public static List split(String text, String[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String substringAfter(String text, String delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }

    /** At most the first limit characters; null stays null. */
    public static String truncate(int limit, String text) {
        return text == null ? null : StringsKt.take(text, limit);
    }
}
