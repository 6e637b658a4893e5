/*
 * Joins values into text and folds fields into hash codes. The concat-style methods return a new
 * string of their arguments in order, and the builder-style ones start a new StringBuilder. The
 * append-style ones add to a caller's builder, and those returning String give its entire text
 * afterwards. The hash helpers compute (hash + field hash) * multiplier, so calls can be chained
 * field by field. failure builds the exception for a message that lacks extensions.
 */
package unnamed;

/**
 * String joining and hashing helpers of the compiled code. Joins take their values in the order
 * given; helpers that take a StringBuilder append to it (those returning String give its text).
 * The hash helpers fold one field into a running hash: (hash + field's hash) * multiplier.
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    /**
     * Each argument becomes its String.valueOf text, so null gives "null"; concat("a", 1) returns
     * "a1".
     */
    public static String concat(Object a, Object b) {
        return "" + a + b;
    }

    public static String concat(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static String concat(Object a, Object b, Object c, Object d, Object e) {
        return "" + a + b + c + d + e;
    }

    public static String concat3(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static String concatThree(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static String concatThreeValues(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static String concatTriple(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static String concatPath(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static String concatWithSeparator(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static String join(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static String joined(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static String surround(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static String wrap(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    /**
     * Example: "id=", 7 and ";" give "id=7;".
     */
    public static String joinWithInt(String a, int b, String c) {
        return a + b + c;
    }

    public static String prefixed(Object a, Object b) {
        return "" + a + b;
    }

    public static String concatFive(Object a, Object b, Object c, Object d, Object e) {
        return "" + a + b + c + d + e;
    }

    public static String joinAll(Object a, Object b, Object c, Object d, Object e) {
        return "" + a + b + c + d + e;
    }

    /**
     * Starts a fresh builder holding the five texts in order, so a caller can keep appending
     * before calling toString.
     */
    public static StringBuilder builder(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder builderOf(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder newBuilder(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /** The first text, the number, then the second text. */
    public static StringBuilder newBuilderWithLong(long value, String prefix, String suffix) {
        // The prefix goes in first even though it is the second parameter: (42, "n=", "!") gives
        // "n=42!".
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * Appends to the caller's builder and returns nothing, so the caller reads the text later.
     */
    public static void append(StringBuilder builder, Object a, Object b, Object c, Object d) {
        builder.append(a).append(b).append(c).append(d);
    }

    public static void appendAll(StringBuilder builder, Object a, Object b, Object c, Object d) {
        builder.append(a).append(b).append(c).append(d);
    }

    public static void appendParts(StringBuilder builder, Object a, Object b, Object c, Object d) {
        builder.append(a).append(b).append(c).append(d);
    }

    /**
     * toString gives the whole builder, including text appended before this call: a builder
     * holding "x:" with 1 and 2 returns "x:12".
     */
    public static String appendTwo(StringBuilder builder, Object a, Object b) {
        return builder.append(a).append(b).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object a, Object b) {
        return builder.append(a).append(b).toString();
    }

    public static String finish(StringBuilder builder, Object a, Object b) {
        return builder.append(a).append(b).toString();
    }

    public static String finishWithStrings(StringBuilder builder, Object a, Object b) {
        return builder.append(a).append(b).toString();
    }

    public static String appendThree(StringBuilder builder, Object a, Object b, Object c) {
        return builder.append(a).append(b).append(c).toString();
    }

    /**
     * Appending 5, "/", 9 and ";" to an empty builder returns "5/9;".
     */
    public static String appendYearMonth(StringBuilder builder, int year, String middle, int month, String end) {
        return builder.append(year).append(middle).append(month).append(end).toString();
    }

    /** Appends the number, then the text. */
    public static String withInt(int value, String text, StringBuilder builder) {
        // The argument order is number, text, builder, unlike the append helpers: (3, " items",
        // builder) adds "3 items".
        return builder.append(value).append(text).toString();
    }

    public static String appendQuoted(int value, String text, StringBuilder builder) {
        return builder.append(value).append(text).toString();
    }

    public static String finishValue(int value, String text, StringBuilder builder) {
        return builder.append(value).append(text).toString();
    }

    public static String finishWithInt(int value, String text, StringBuilder builder) {
        return builder.append(value).append(text).toString();
    }

    public static String format(int value, String text, StringBuilder builder) {
        return builder.append(value).append(text).toString();
    }

    /**
     * The int arithmetic wraps on overflow. Example: hash 1 with value 1.0f, whose Float.hashCode
     * is 1065353216, and multiplier 31 gives 33025949727, which wraps to -1333788641.
     */
    public static int hashFloat(int hash, float value, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int combineHash(int hash, float value, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /**
     * Long.hashCode folds the two 32-bit halves with XOR, so hash 0 with value 5 and multiplier 31
     * gives 5 * 31 = 155.
     */
    public static int hashLong(int hash, long value, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int mixHash(int hash, long value, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** The message is not one with extensions, which this schema needs. */
    public static ClassCastException failure(Object message) {
        // Returns the exception rather than throwing it, so the caller throws. The message names
        // the runtime class, which means a null message throws NullPointerException here.
        return new ClassCastException(message.getClass().getName() + " is not an extendable message");
    }
}
