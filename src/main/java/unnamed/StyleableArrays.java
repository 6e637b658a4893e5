package unnamed;

import mic.app.gastosdiarios.R;

/**
 * Attribute arrays read by the dialog controller.
 */
public final class StyleableArrays {
    public static final int[] alertDialog = R.styleable.AlertDialog;

    private StyleableArrays() {
    }
}
