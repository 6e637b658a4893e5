package unnamed;

import android.content.res.Resources;
import android.os.Build;

/**
 * Dp sizes packed in a long (width high, height low) and the loading of font resources.
 */
public final class ky1 {
    private ky1() {
    }

    public static float B(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float x(long size) {
        return Float.intBitsToFloat((int) (size & 0xffffffffL));
    }

    /** The typeface of the font resource the request names (Android 8 and later). */
    public static Object E(FontResource request, Resources resources) {
        Object font = request.f;
        if (font instanceof Integer && Build.VERSION.SDK_INT >= 26) {
            return resources.getFont((Integer) font);
        }
        return null;
    }
}
