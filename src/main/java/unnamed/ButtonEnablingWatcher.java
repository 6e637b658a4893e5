/*
 * Enables or disables a button as its text field is edited: after each change the whole text is
 * trimmed, and the button is enabled only if something remains.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

/**
 * Enables a button only while a text field holds more than blanks.
 */
public final class ButtonEnablingWatcher implements TextWatcher {
    public final Button button;
    public final EditText field;

    public ButtonEnablingWatcher(Button button, EditText field) {
        this.button = button;
        this.field = field;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable text) {
        // Trimming strips every leading and trailing character up to the space code, so "" or "  "
        // disables the button, while " a " enables it.
        this.button.setEnabled(text.toString().trim().length() > 0);
    }
}
