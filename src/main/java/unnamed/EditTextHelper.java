package unnamed;

import android.widget.EditText;

/**
 * The edit text whose input a helper follows.
 */
public final class EditTextHelper {
    public final EditText editText;

    public EditTextHelper(EditText editText) {
        this.editText = editText;
    }
}
