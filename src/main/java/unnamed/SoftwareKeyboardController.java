package unnamed;

import android.view.View;

/** The software keyboard controller of a view. */
public final class SoftwareKeyboardController {
    public final View a;

    public SoftwareKeyboardController(View view) {
        this.a = view;
    }
}
