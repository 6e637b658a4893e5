/*
 * Logs the name of a deleted old Drive backup once its deletion succeeds, returning Unit as the
 * callback's result.
 */
package unnamed;

import mic.app.gastosdiarios.google.DriveV3;

/**
 * Logs an old automatic Drive backup that was deleted.
 */
public final class DeleteSuccessListener implements Invokable {
    public final DriveV3 drive;
    public final String fileName;

    public DeleteSuccessListener(DriveV3 drive, String fileName) {
        this.drive = drive;
        this.fileName = fileName;
    }

    @Override
    public Object invoke(Object result) {
        // The result argument is ignored; only the name given at construction is logged.
        DriveV3.logInfo("The file: " + fileName + " was successfully deleted!");
        return kotlin.Unit.INSTANCE;
    }
}
