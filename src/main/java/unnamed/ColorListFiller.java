package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;

/**
 * Unrelated static helpers of the compiled code: filling a colour list, preference and text
 * helpers, and two message-runtime helpers (a list copy and a field size).
 */
public final class ColorListFiller {
    private ColorListFiller() {
    }

    /** Adds the colour and returns the next loop index. */
    public static int addAndAdvance(int color, ArrayList<Integer> colors, int index, int step) {
        colors.add(color);
        return index + step;
    }

    public static void putString(SharedPreferences preferences, String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static String concat(Object a, Object b) {
        return "" + a + b;
    }

    public static String withSuffix(Object a, Object b) {
        return "" + a + b;
    }

    public static String makeBoundary(String prefix, long time) {
        return prefix + time;
    }

    public static long fromValue(int value) {
        return value;
    }

    /** A mutable copy of a message list, with room to grow. */
    public static ProtoList mutableCopy(ProtoList list) {
        int size = list.size();
        return (ProtoList) ((ResizableList) list).copyWithCapacity(size == 0 ? 10 : size * 2);
    }

    /** Size of a length-delimited field: its length prefix, its bytes and its tag. */
    public static int sizeWithLength(int length, int byteCount, int tagSize) {
        return varintSize(length) + byteCount + tagSize;
    }

    private static int varintSize(int value) {
        if ((value & (~0 << 7)) == 0) {
            return 1;
        }
        if ((value & (~0 << 14)) == 0) {
            return 2;
        }
        if ((value & (~0 << 21)) == 0) {
            return 3;
        }
        if ((value & (~0 << 28)) == 0) {
            return 4;
        }
        return 5;
    }
}
