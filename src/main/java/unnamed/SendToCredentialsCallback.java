package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import mic.app.gastosdiarios.R;

/**
 * Result of the Google account check before Drive becomes the automatic backup place: with an
 * account the choice is stored, without one it is refused.
 */
public final class SendToCredentialsCallback implements CredentialResultCallback {
    public final BackupFragment fragment;
    public final int resId;
    public final int type;

    public SendToCredentialsCallback(BackupFragment fragment, int resId, int type) {
        this.fragment = fragment;
        this.resId = resId;
        this.type = type;
    }

    /** Runs on the main thread, as the choice updates the screen. */
    @Override
    public void invoke(Boolean loggedIn, String email) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> invoke(loggedIn, email));
            return;
        }
        if (Boolean.TRUE.equals(loggedIn) && email != null && !email.isEmpty()) {
            fragment.spinnerSendTo.setText(resId);
            fragment.sharedPreferences.edit().putInt("backup_send_to", type).putString("backup_email", email).apply();
            fragment.clearAutomaticBackups();
            fragment.updateVisibility();
        } else {
            Log.i("CREDENTIALS_MANAGER", "no Google account for the automatic backup");
            fragment.showAttentionDialog(R.drawable.ic_drive, mic.app.gastosdiarios.R.string.drive,
                    mic.app.gastosdiarios.R.string.manual_backup_required_01, mic.app.gastosdiarios.R.string.manual_backup_required_02);
        }
    }
}
