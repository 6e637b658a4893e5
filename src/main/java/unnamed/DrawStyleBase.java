package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** A draw style (fill or stroke), with static helpers for permissions and corner radii. */
public abstract class DrawStyleBase {
    /** Whether the context holds the permission, as {@link ContextCompat#checkSelfPermission}. */
    public static int d(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** The corner radius (packed x, y floats) less value on each axis, never below zero. */
    public static long p(long radius, float value) {
        float x = Math.max(0.0f, Float.intBitsToFloat((int) (radius >> 32)) - value);
        float y = Math.max(0.0f, Float.intBitsToFloat((int) (radius & 0xffffffffL)) - value);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
