/*
 * Rewrites the Editable in place after each edit, so every non-ASCII decimal digit is turned into
 * the ASCII digit of the same value.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/** Turns digits typed in other scripts (Arabic-Indic, Persian, full-width) into 0-9 as they are entered. */
public final class DigitTextWatcher implements TextWatcher {
    public final EditText editText;
    private boolean changing;

    public DigitTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each s.replace fires afterTextChanged again on this watcher; the flag makes those nested
        // calls return at once.
        if (changing) {
            return;
        }
        changing = true;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            int digit = Character.digit(c, 10);
            // Character.digit accepts any Unicode decimal digit. For example, Arabic-Indic three
            // (U+0663) gives 3 and is replaced by '3', while ASCII '0' to '9' are left as they
            // are.
            if (digit >= 0 && (c < '0' || c > '9')) {
                // One char is swapped for one char, so the length and the index i stay valid for
                // the rest of the loop.
                s.replace(i, i + 1, String.valueOf((char) ('0' + digit)));
            }
        }
        changing = false;
    }
}
