package unnamed;

import android.view.View;

/**
 * Reads and writes a view's accessibility state description (API 30).
 */
public final class TextTagAccessor {
    private TextTagAccessor() {
    }

    public static CharSequence readTextTagCompat(View view) {
        return view.getStateDescription();
    }

    public static void writeTextTagCompat(View view, CharSequence value) {
        view.setStateDescription(value);
    }
}
