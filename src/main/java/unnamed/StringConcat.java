/*
 * Joins three, four or five values into one string, or two into a new StringBuilder, each as its
 * text in the order given; a null argument appears as "null".
 */
package unnamed;

/**
 * String joining helpers: each joins its arguments in the order given.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static String concat(Object a, Object b, Object c, Object d) {
        return "" + a + b + c + d;
    }

    public static String concatAll(Object a, Object b, Object c, Object d, Object e) {
        return "" + a + b + c + d + e;
    }

    public static StringBuilder builderOf(Object a, Object b) {
        return new StringBuilder().append(a).append(b);
    }
}
