package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The user's account on the backup server: its id, kept in the app preferences. */
public final class BackupServerClient {
    public final SharedPreferences prefs;
    public String userId;

    public BackupServerClient(Context context) {
        this.prefs = new ExpenseUtils(context, 24).getStorePreferences();
        this.userId = prefs.getString("id_user", "");
    }
}
