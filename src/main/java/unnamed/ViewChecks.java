package unnamed;

import android.os.Build;
import android.view.View;

/** Prepares views for autofill. */
public final class ViewChecks {
    private ViewChecks() {
    }

    /** Makes sure the view takes part in autofill. */
    public static void verify(View view) {
        if (Build.VERSION.SDK_INT >= 26 && view.getImportantForAutofill() == View.IMPORTANT_FOR_AUTOFILL_AUTO) {
            view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
        }
    }
}
