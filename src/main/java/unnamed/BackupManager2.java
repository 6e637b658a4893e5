package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Executors;

import mic.app.gastosdiarios.activities.ActivityMain;

/**
 * The automatic backup at start. When backup_period (1 daily, 2 weekly, 3 monthly; 0 never) says
 * one is due, the database is copied into the backups folder under an automatic (long) name.
 */
public final class BackupManager2 {
    public final ActivityMain activity;
    public final SharedPreferences preferences;

    public BackupManager2(ActivityMain activity) {
        this.activity = activity;
        this.preferences = new ExpenseUtils(activity, 24).getStorePreferences();
    }

    public void start() {
        int period = preferences.getInt("backup_period", 1);
        String today = ExpenseUtils.todayDate();
        String key;
        String mark;
        if (period == 1) {
            key = "automatic_backup_daily";
            mark = today;
        } else if (period == 2) {
            key = "automatic_backup_weekly";
            mark = String.valueOf(ExpenseUtils.weekOfYear(today));
        } else if (period == 3) {
            key = "automatic_backup_monthly";
            mark = String.valueOf(ExpenseUtils.parseMonth(today));
        } else {
            return;
        }
        Object last = preferences.getAll().get(key);
        if (last != null && String.valueOf(last).equals(mark)) {
            return;
        }
        Executors.newSingleThreadExecutor().execute(() -> {
            if (backup()) {
                SharedPreferences.Editor editor = preferences.edit();
                if (period == 2) {
                    editor.putInt(key, Integer.parseInt(mark));
                } else {
                    editor.putString(key, mark);
                }
                editor.apply();
            }
        });
    }

    private boolean backup() {
        File database = activity.getDatabasePath("database");
        FolderManager folders = new FolderManager(activity, 13);
        folders.createFolders();
        String name = "automatic_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".sqlite";
        try (InputStream in = new FileInputStream(database); OutputStream out = new FileOutputStream(new File(folders.getBackupsFolder(), name))) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            Log.i("BACKUP_MANAGER", "automatic backup: " + name);
            return true;
        } catch (IOException e) {
            Log.e("BACKUP_MANAGER", "automatic backup failed: " + e.getMessage());
            return false;
        }
    }
}
