package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Small static helpers: writing a preference, the calendar's weekday headers and string
 * building, and a sum of sizes.
 */
public final class IntPrefs {

    private IntPrefs() {
    }

    public static void putInt(SharedPreferences preferences, String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /** Stores value under key as a string. */
    public static void logEvent(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** Shows day as a short weekday in header and returns the weekday at index for the next one. */
    public static Object setHeaderDay(ExpenseUtils dateHelper, String day, TextView header, ArrayList<String> weekDays, int index) {
        header.setText(dateHelper.shortWeekDay(day));
        return weekDays.get(index);
    }

    public static void appendString(Context context, int resId, StringBuilder builder, String separator) {
        builder.append(context.getString(resId)).append(separator);
    }

    public static void appendLabel(Context context, int resId, StringBuilder builder, String separator) {
        appendString(context, resId, builder, separator);
    }

    public static Integer boxed(int value) {
        return Integer.valueOf(value);
    }

    /** Kinds are numbered from 1; their ordinals from 0. */
    public static int ordinalOf(int kind) {
        return kind - 1;
    }

    public static String concat(String prefix, StringBuilder builder) {
        return prefix + builder;
    }

    public static String joinWith(String prefix, StringBuilder builder) {
        return prefix + builder;
    }

    public static int sum(int a, int b, int c, int d) {
        return a + b + c + d;
    }
}
