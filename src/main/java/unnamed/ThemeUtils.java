package unnamed;

import android.content.Context;

/**
 * Colours of the current theme's attributes.
 */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    public static int getThemeColor(Context context, int attr) {
        return androidx.appcompat.widget.ThemeUtils.getThemeAttrColor(context, attr);
    }

    /** The colour the attribute takes in the disabled state. */
    public static int getThemeColorOrDefault(Context context, int attr) {
        return androidx.appcompat.widget.ThemeUtils.getDisabledThemeAttrColor(context, attr);
    }
}
