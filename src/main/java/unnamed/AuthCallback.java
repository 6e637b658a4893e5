package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.biometric.BiometricPrompt;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityPassword;

/**
 * Two callbacks in one. For the password screen it is the biometric prompt's callback: success
 * opens the main screen, errors leave the password field in use. For the backup screen it takes
 * the Google account check (invoke) and the end of a server search (onFinish).
 */
public final class AuthCallback extends BiometricPrompt.AuthenticationCallback implements CredentialResultCallback {
    public final ActivityPassword activity;
    public final BackupFragment fragment;

    public AuthCallback(ActivityPassword activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public AuthCallback(BackupFragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        activity.openMainActivity();
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        Log.i("ACTIVITY_PASSWORD", "Biometric error " + errorCode + ": " + errString);
    }

    /** The account check ended: with an e-mail the waiting backup action goes on (on the main thread). */
    @Override
    public final void invoke(Boolean loggedIn, String email) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> invoke(loggedIn, email));
            return;
        }
        BackupFragment fragment = this.fragment;
        LoadingDialogFragment task = fragment.credentialsTask;
        if (!Boolean.TRUE.equals(loggedIn) || email == null || email.isEmpty()) {
            if (task != null) {
                task.showFinalMessage(fragment.context.getString(R.string.message_authentication_error));
            }
            return;
        }
        if (task != null) {
            task.dismissDialog(true, false);
        }
        fragment.backupEmail = email;
        fragment.sharedPreferences.edit().putString("backup_email", email).apply();
        if (fragment.buttonEmail != null) {
            fragment.buttonEmail.setText(email);
        }
        int action = fragment.pendingAction;
        int target = fragment.pendingTarget;
        fragment.pendingAction = -1;
        fragment.pendingTarget = -1;
        if (action != -1) {
            fragment.performBackupActionWrapper(action, target);
        }
    }

    /** A server search ended, with or without a network: the buttons work again. */
    public final void onFinish() {
        fragment.setEnableButtons2(true);
    }
}
