package unnamed;

import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.util.concurrent.ExecutorService;

import mic.app.gastosdiarios.google.DriveV3;

/**
 * An action kept until a sign-in or a dialog lets it run. Kind 11 restores a Drive backup: the
 * entry's file is downloaded and restored, and the result goes to the runner given on invoke.
 */
public final class PendingAction implements Runnable, OneArgumentFunction {
    public final int kind;
    public final Object target;
    public final Object extra;

    public PendingAction(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        invoke(Unit.INSTANCE);
    }

    @Override
    public final Object invoke(Object runner) {
        DriveV3 drive = (DriveV3) this.target;
        BackupEntry entry = (BackupEntry) this.extra;
        ApiSettings service = drive.driveService;
        Tasks.call((ExecutorService) service.executor, new DownloadTask(0, service, drive.backupManager.fileFor(entry.name), entry.path))
                .addOnSuccessListener(file -> drive.handleBackupFile((File) file, (OnceRunner) runner))
                .addOnFailureListener(new CallbackHandler(6, drive, "downloadFile"));
        return Unit.INSTANCE;
    }
}
