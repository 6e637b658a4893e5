package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import mic.app.gastosdiarios.R;

/**
 * Records the last backup sent to the server: update() takes the date and time of now, save()
 * stores them with the place in the store preferences that the backup screen shows.
 */
public final class BackupRecorder {
    public final Context context;
    public final int kind;
    public String date = "";
    public String time = "";

    public BackupRecorder(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public void update() {
        Date now = new Date();
        date = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(now);
        time = new SimpleDateFormat("hh:mm a", Locale.US).format(now);
    }

    public void save() {
        context.getSharedPreferences("store_values", 0).edit()
                .putString("last_backup_date", date)
                .putString("last_backup_time", time)
                .putString("last_backup_place", context.getString(R.string.server))
                .apply();
    }
}
