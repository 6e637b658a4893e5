package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/**
 * Keeps a dialog's confirm button enabled only while the watched text is not blank. The field
 * given with it is the one the dialog's amount comes from.
 */
public final class AmountTextWatcher implements TextWatcher {
    public final View button;
    public final EditText field;

    public AmountTextWatcher(View button, EditText field) {
        this.button = button;
        this.field = field;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        button.setEnabled(!s.toString().trim().isEmpty());
    }
}
