package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Asks for a new dispatch of window insets to a view.
 */
public final class InsetsRequester {
    private InsetsRequester() {
    }

    public static void request(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
