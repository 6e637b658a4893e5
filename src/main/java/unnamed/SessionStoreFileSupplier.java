/*
 * Supplies the data-store file for session data. Kind 0 selects
 * firebaseSessions/sessionConfigsDataStore.data and any other kind selects
 * firebaseSessions/sessionDataStore.data; the path is resolved with FileUtils.dataStoreFile and
 * null-checked before it is returned.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class SessionStoreFileSupplier implements Supplier2 {

    public final int kind;
    public final Context context;

    public SessionStoreFileSupplier(Context context, int i) {

        this.kind = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {

        int i = this.kind;
        Context ctx = this.context;

        int index = 1;
        // Maps kind to a path index: 0 gives 1 (configs file) and every other value gives 2.
        switch (i) {
            case 0:
                break;
            default:
                index = 2;
                break;
        }

        File fileInternalFilesDir = FileUtils.dataStoreFile(ctx, switch (index) {
            case 1 -> "firebaseSessions/sessionConfigsDataStore.data";
            default -> "firebaseSessions/sessionDataStore.data";
        });

        FileChecks.checkNotNull(fileInternalFilesDir);

        return fileInternalFilesDir;
    }
}
