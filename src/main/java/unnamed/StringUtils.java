/*
 * String helpers that join values in argument order. concat returns a new string, while the
 * StringBuilder forms append to the given builder and return its full text, so earlier contents
 * stay in front. appendFields returns nothing, and builder starts a new StringBuilder from
 * alternating texts and ints.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * String joining helpers: the StringBuilder ones append their values in order and return the
 * text; contains hands on to Kotlin's.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    /**
     * The caller's builder is changed in place: a builder holding "a=" with 1 and ";" returns
     * "a=1;" and keeps that text.
     */
    public static String concat(StringBuilder builder, Object a, Object b) {
        return builder.append(a).append(b).toString();
    }

    public static String charAt(StringBuilder builder, Object a, Object b) {
        return builder.append(a).append(b).toString();
    }

    public static String finishWith(StringBuilder builder, Object a, Object b) {
        return builder.append(a).append(b).toString();
    }

    /** Appends the number, then the text. */
    public static String finishWithYear(int number, String text, StringBuilder builder) {
        return builder.append(number).append(text).toString();
    }

    public static void appendFields(StringBuilder builder, Object a, Object b, Object c, Object d) {
        builder.append(a).append(b).append(c).append(d);
    }

    public static StringBuilder builder(String a, int b, String c, int d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static boolean contains(String text, String part, boolean ignoreCase) {
        return StringsKt.contains(text, part, ignoreCase);
    }
}
