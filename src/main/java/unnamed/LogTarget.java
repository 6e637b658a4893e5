package unnamed;

import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Metadata attached to a log record: indexed keys and values, with lookup by key. Also holds
 * static collection and formatting helpers of the compiled code.
 */
public abstract class LogTarget {
    public abstract int size();

    public abstract MetadataEntry getItem(int index);

    public abstract Object getValue(int index);

    /** The value stored under the key, or null. */
    public abstract Object indexOf(MetadataEntry key);

    /** Fills each %s with the next argument, leniently. */
    public static String format(String template, Object[] args) {
        return Strings.lenientFormat(template, args);
    }

    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    public static ArrayList mutableListOf(Object[] elements) {
        return new ArrayList(Arrays.asList(elements));
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void throwOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }
}
