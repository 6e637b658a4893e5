/*
 * Hands theme-attribute colour lookups to AppCompat's ThemeUtils and keeps shared state sets for
 * building colour state lists.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.widget.ThemeUtils;

/**
 * Colours of theme attributes, and the view states that tint lists use.
 */
public final class ThemeColors {
    /**
     * The negated attribute matches views that are not enabled.
     */
    public static final int[] DISABLED_STATES = {-android.R.attr.state_enabled};
    public static final int[] FOCUSED_STATES = {android.R.attr.state_focused};
    public static final int[] PRESSED_STATES = {android.R.attr.state_pressed};
    public static final int[] CHECKED_STATES = {android.R.attr.state_checked};
    /**
     * An empty state set matches every state, so it serves as the fallback entry placed last in a
     * state list.
     */
    public static final int[] EMPTY_STATES = new int[0];

    private ThemeColors() {
    }

    public static int getThemeColor(Context context, int attr) {
        return ThemeUtils.getThemeAttrColor(context, attr);
    }

    /**
     * Gives the attribute's colour for the disabled state, as AppCompat resolves it.
     */
    public static int getDisabledThemeColor(Context context, int attr) {
        return ThemeUtils.getDisabledThemeAttrColor(context, attr);
    }

    public static ColorStateList getThemeColorStateList(Context context, int attr) {
        return ThemeUtils.getThemeAttrColorStateList(context, attr);
    }
}
