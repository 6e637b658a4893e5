/*
 * Static helper that sets a text view's typeface and style in one call.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Text view label helpers.
 */
public final class LabelUtils {
    private LabelUtils() {
    }

    public static void applyTypeface(TextView view, Typeface typeface, int style) {
        view.setTypeface(typeface, style);
    }
}
