/*
 * Runs the automatic backup when the app starts. start compares the current period's mark with the
 * one last saved. When they differ, a background thread copies the database file into a dated
 * file, saves the new mark, and returns to the UI thread to send the copy where backup_send_to
 * says. For destination 0 the copy simply stays in the backups folder. The mark is written before
 * sending, so a failed upload is not retried in the same period, while a failed copy is.
 */
package unnamed;

import android.content.Intent;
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
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import mic.app.gastosdiarios.activities.ActivityMain;
import mic.app.gastosdiarios.google.DriveV3;

/**
 * The automatic backup at start. When backup_period (1 daily, 2 weekly, 3 monthly; 0 never) says
 * one is due, the database is copied under an automatic name (26 characters, the date at 9-18, as
 * the Drive and Dropbox lists read them) and goes to the place backup_send_to names: 0 the backups
 * folder, 1 the server, 2 Drive, 3 Dropbox.
 */
public final class BackupManager2 {
    public final ActivityMain activity;
    public final SharedPreferences preferences;

    public BackupManager2(ActivityMain activity) {
        this.activity = activity;
        this.preferences = new ExpenseUtils(activity, 24).getStorePreferences();
    }

    public void start() {
        // A missing period setting counts as daily; any value other than 1, 2 or 3 ends start
        // without a backup.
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
        // Read through getAll because the weekly mark is stored as an int and the others as
        // strings; comparing through String.valueOf works for both, and a typed getter would throw
        // on the wrong type.
        Object last = preferences.getAll().get(key);
        if (last != null && String.valueOf(last).equals(mark)) {
            return;
        }
        int sendTo = preferences.getInt("backup_send_to", 0);
        // The file copy runs off the calling thread. Shutting down right after execute still lets
        // this one queued task finish.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            File file = backup(sendTo);
            if (file != null) {
                SharedPreferences.Editor editor = preferences.edit();
                // The weekly mark is the week number, so it parses back into the int it came from.
                if (period == 2) {
                    editor.putInt(key, Integer.parseInt(mark));
                } else {
                    editor.putString(key, mark);
                }
                // The mark is saved only when the copy succeeds, so a failed copy is tried again
                // on the next start.
                editor.apply();
                // send starts activities and requests, so it goes back to the UI thread.
                activity.runOnUiThread(() -> send(file, sendTo));
            }
        });
        executor.shutdown();
    }

    /** Copies the database into the backups folder (device) or the temporary folder (to be sent). */
    private File backup(int sendTo) {
        File database = activity.getDatabasePath("database");
        FolderManager folders = new FolderManager(activity, 13);
        folders.createFolders();
        // The name is the 9-character prefix, the 10-character yyyy-MM-dd date and the 7-character
        // suffix, 26 characters in all. A second run on the same day writes over the same file.
        String name = "database_" + new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()) + ".sqlite";
        // Only destination 0 keeps the copy in the backups folder; every other destination writes
        // it to the temporary folder before sending.
        File file = new File(sendTo == 0 ? folders.getBackupsFolder() : folders.getTemporaryFolder(), name);
        try (InputStream in = new FileInputStream(database); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks until read returns -1 at the end of the file; the
            // try-with-resources closes both streams on success and on failure.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            Log.i("BACKUP_MANAGER", "automatic backup: " + name);
            return file;
        } catch (IOException e) {
            Log.e("BACKUP_MANAGER", "automatic backup failed: " + e.getMessage());
            // Returning null tells start to skip both saving the mark and sending.
            return null;
        }
    }

    /** Hands the copy on: the server's automatic upload, Drive action 3, Dropbox action 5. */
    private void send(File file, int sendTo) {
        if (sendTo == 1) {
            BackupService service = new BackupService(activity);
            // A missing user id goes out as an empty string; the upload's result is left to the
            // two listeners.
            ExceptionFactory2.submit(new BackupRequest(service, preferences.getString("id_user", ""), file,
                    new UploadResultListener(service), new UploadErrorListener(service)));
        } else if (sendTo == 2) {
            Intent intent = new Intent(activity, DriveV3.class);
            intent.putExtra("drive_action", 3);
            intent.putExtra("file_drive", file.getName());
            intent.putExtra("file_path", file.getAbsolutePath());
            activity.startActivity(intent);
        } else if (sendTo == 3) {
            DropboxBackupManager dropbox = new DropboxBackupManager(activity);
            dropbox.action = 5;
            dropbox.backupFile = file;
            dropbox.fileName = file.getName();
            dropbox.start();
        }
    }
}
