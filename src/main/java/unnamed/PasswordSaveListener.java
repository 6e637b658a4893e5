/*
 * Validates and saves the password dialog when it is clicked. With the password on, an empty or
 * mismatched pair or an invalid e-mail shows a message and leaves the dialog open. Otherwise the
 * four preferences are written and the dialog is closed. With the password off no check runs, and
 * an empty password and fingerprint off are stored.
 */
package unnamed;

import android.app.Dialog;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import mic.app.gastosdiarios.R;

/**
 * Save of the password dialog. With the password on, both entries must match and not be empty
 * and the recovery e-mail must be valid; then password, e-mail and fingerprint use are stored.
 */
public final class PasswordSaveListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final Dialog dialog;
    public final EditText password1;
    public final EditText password2;
    public final EditText email;
    public final int kind;

    public PasswordSaveListener(SettingsFragment fragment, Dialog dialog, EditText password1, EditText password2, EditText email, int kind) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.password1 = password1;
        this.password2 = password2;
        this.email = email;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        String pass = password1.getText().toString();
        // Only the e-mail is trimmed; the password is compared and stored as typed, spaces
        // included.
        String mail = email.getText().toString().trim();
        if (fragment.passwordEnabled) {
            // The empty check comes first, so two matching empty entries still fail.
            if (pass.isEmpty() || !pass.equals(password2.getText().toString())) {
                fragment.dialogHelper.showMessage(R.string.message_password_mismatch, R.layout.dialog_attention, "");
                return;
            }
            // With the password off this is skipped, so even an invalid e-mail is stored.
            if (!Patterns.EMAIL_ADDRESS.matcher(mail).matches()) {
                fragment.dialogHelper.showMessage(R.string.message_email_invalid, R.layout.dialog_attention, "");
                return;
            }
        }
        // apply() updates the preferences in memory at once and writes them to disk later, so the
        // dismiss does not wait for storage.
        fragment.prefs.edit()
                .putBoolean("password_enabled", fragment.passwordEnabled)
                .putString("password", fragment.passwordEnabled ? pass : "")
                .putString("password_email", mail)
                .putBoolean("password_biometric", fragment.passwordEnabled && fragment.biometricEnabled)
                .apply();
        // Reached only after saving; each failed check returns earlier and keeps the dialog open.
        dialog.dismiss();
    }
}
