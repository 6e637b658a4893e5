package unnamed;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.Log;

import java.util.ArrayList;

/**
 * Unrelated static helpers of the compiled code: text joins, error logging under a tag, a
 * preference write, colour list filling, hash folding of booleans, reading a JSON boolean, and
 * the crypto-module availability check.
 */
public final class TextBuilder {
    /** This build has no FIPS-only mode and no BoringCrypto module. */
    private static final boolean FIPS_ONLY = false;
    private static final boolean BORINGCRYPTO_AVAILABLE = false;

    private TextBuilder() {
    }

    public static String concat(Object a, Object b, char c) {
        return "" + a + b + c;
    }

    public static String appendAndBuild(StringBuilder builder, Object a, Object b) {
        return builder.append(a).append(b).toString();
    }

    public static String appendAndFinish(StringBuilder builder, long value, String text) {
        return builder.append(value).append(text).toString();
    }

    /** The message followed by the number. */
    public static String buildWithNumber(int value, String message, StringBuilder builder) {
        return builder.append(message).append(value).toString();
    }

    public static void log(String message, String detail, String tag) {
        Log.e(tag, message + detail);
    }

    public static void logError(String message, String detail, String tag) {
        Log.e(tag, message + detail);
    }

    public static void logMessage(String message, String detail, String tag) {
        Log.e(tag, message + detail);
    }

    public static void logTagged(String message, String detail, String tag) {
        Log.e(tag, message + detail);
    }

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void addArgb(int alpha, int red, int green, int blue, ArrayList<Integer> colors) {
        colors.add(Color.argb(alpha, red, green, blue));
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineHash(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** Reads a JSON true/false token from its text and moves on to the next token. */
    public static Boolean readBoolean(BaseValue parser) {
        String text = parser.getName();
        parser.getRecords();
        return Boolean.valueOf("true".equals(text));
    }

    /**
     * Whether an algorithm may be used: 1 is one that FIPS mode forbids, 2 one that FIPS mode
     * allows only with BoringCrypto.
     */
    public static boolean isAvailable(int compatibility) {
        if (!FIPS_ONLY) {
            return true;
        }
        return compatibility == 2 && BORINGCRYPTO_AVAILABLE;
    }
}
