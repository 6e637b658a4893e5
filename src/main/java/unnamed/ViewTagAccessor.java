/*
 * Read and write pairs over three platform accessibility properties of a view; the Boolean writers
 * take null as false.
 */
package unnamed;

import android.view.View;

/**
 * Reads and writes the platform accessibility properties of a view: screen-reader focusable,
 * pane title and heading.
 */
public final class ViewTagAccessor {
    private ViewTagAccessor() {
    }

    /**
     * The platform boolean is boxed, so this never returns null.
     */
    public static Boolean readBooleanTag(View view) {
        return view.isScreenReaderFocusable();
    }

    /**
     * value != null && value turns null into false instead of failing on unboxing.
     */
    public static void writeBooleanTag(View view, Boolean value) {
        view.setScreenReaderFocusable(value != null && value);
    }

    public static CharSequence readTextTag(View view) {
        return view.getAccessibilityPaneTitle();
    }

    public static void writeTextTag(View view, CharSequence value) {
        view.setAccessibilityPaneTitle(value);
    }

    public static Boolean readBooleanTagCompat(View view) {
        return view.isAccessibilityHeading();
    }

    public static void writeBooleanTagCompat(View view, Boolean value) {
        view.setAccessibilityHeading(value != null && value);
    }
}
