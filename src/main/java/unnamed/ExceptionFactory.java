package unnamed;

import java.util.Iterator;

/**
 * Message and SQL clause builders of the compiled code (values joined in the order given; the
 * StringBuilder ones append to it), and the exception for an element of a type nothing implements.
 */
public final class ExceptionFactory {
    private ExceptionFactory() {
    }

    public static String concat(Object a, Object b) {
        return "" + a + b;
    }

    public static String concat(Object a, Object b, Object c, Object d) {
        return "" + a + b + c + d;
    }

    public static String join(Object a, Object b, Object c, Object d) {
        return "" + a + b + c + d;
    }

    public static String joinClause(Object a, Object b, Object c, Object d) {
        return "" + a + b + c + d;
    }

    public static String joinSql(Object a, Object b, Object c, Object d) {
        return "" + a + b + c + d;
    }

    public static String buildClause(String a, Object b, Object c, Object d) {
        return a + b + c + d;
    }

    public static String buildClause(StringBuilder builder, Object a, Object b, Object c, Object d) {
        return builder.append(a).append(b).append(c).append(d).toString();
    }

    public static String finishClause(StringBuilder builder, Object a, Object b, Object c, Object d) {
        return builder.append(a).append(b).append(c).append(d).toString();
    }

    public static StringBuilder startClause(Object a, Object b) {
        return new StringBuilder().append(a).append(b);
    }

    public static StringBuilder startClause(Object a, Object b, Object c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static StringBuilder builderOf(Object a, Object b) {
        return new StringBuilder().append(a).append(b);
    }

    /** The message followed by the number. */
    public static String build(int value, String message) {
        return message + value;
    }

    public static String message(int value, String message) {
        return message + value;
    }

    public static String indexMessage(int value, String message) {
        return message + value;
    }

    /** A calendar cell id such as "r2c5": the row prefix, row, column prefix, column. */
    public static String buildCellId(String rowPrefix, int row, int column, String columnPrefix) {
        return rowPrefix + row + columnPrefix + column;
    }

    /** Takes the iterator's next element, which no class of the program can be. */
    public static RuntimeException unexpectedElement(Iterator iterator) {
        Object element = iterator.next();
        return new ClassCastException(element == null ? "null" : element.getClass().getName());
    }
}
