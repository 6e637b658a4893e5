package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small text and preference helpers, and the int forms of two enums the compiled code keeps as
 * numbers (1-based values, 0-based ordinals).
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /** Appends the string resource, then the suffix. */
    public static void appendString(Context context, int resId, StringBuilder builder, String suffix) {
        builder.append(context.getString(resId)).append(suffix);
    }

    public static String concat(String prefix, StringBuilder rest) {
        return prefix + rest;
    }

    public static void putInt(SharedPreferences preferences, String key, int value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /** The message runtime numbers its operations from 1; this gives the 0-based operation. */
    public static int methodKind(int method) {
        return method - 1;
    }

    /** The values 1..count of an enum kept as ints. */
    public static int[] statusValues(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The 0-based ordinal of a 1-based enum value. */
    public static int statusOrdinal(int value) {
        return value - 1;
    }
}
