package unnamed;

import android.content.Context;

/**
 * Sends automatic backups to the server for the user's backup e-mail.
 */
public final class BackupService extends ExceptionFactory2 {
    public final Context context;
    public final String email;

    public BackupService(Context context) {
        this.context = context;
        this.email = new ExpenseUtils(context, 24).getStorePreferences().getString("backup_email", "");
    }
}
