/*
 * Asks the framework to dispatch window insets to the view again.
 */
package unnamed;

import android.view.View;

/**
 * Window inset requests.
 */
public final class InsetsHelper {
    private InsetsHelper() {
    }

    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }
}
