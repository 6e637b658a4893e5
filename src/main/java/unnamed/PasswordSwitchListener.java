/*
 * Handles the fingerprint switch. Turning it on is accepted only when the device reports weak
 * biometric authentication as available; otherwise the switch is set back off and a message is
 * shown. The result is kept in the fragment's biometricEnabled for the save step to read.
 */
package unnamed;

import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;

import androidx.biometric.BiometricManager;

import mic.app.gastosdiarios.R;

/** The fingerprint switch of the password dialog; it stays off when the device cannot use it. */
public final class PasswordSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFragment fragment;
    public final Switch switchBiometric;
    public final EditText password1;
    public final EditText password2;

    public PasswordSwitchListener(SettingsFragment fragment, Switch switchBiometric, EditText password1, EditText password2) {
        this.fragment = fragment;
        this.switchBiometric = switchBiometric;
        this.password1 = password1;
        this.password2 = password2;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Turning the switch off is never checked; only turning it on consults BiometricManager.
        if (isChecked && BiometricManager.from(fragment.context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
                != BiometricManager.BIOMETRIC_SUCCESS) {
            // If this listener is attached to that switch, unchecking it calls back with false,
            // which clears biometricEnabled before the return.
            switchBiometric.setChecked(false);
            fragment.dialogHelper.showMessage(R.string.message_biometric_unavailable, R.layout.dialog_attention, "");
            return;
        }
        fragment.biometricEnabled = isChecked;
    }
}
