/*
 * Removes every queued item whose session ID matches from the FileManager's list and, only if
 * something was removed, persists the list to its store. Returns FALSE when persisting fails after
 * a removal, and TRUE otherwise, including when nothing matched.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.function.Supplier;

public final class RemoveAndFlushTask implements Supplier {
    public final FileManager uploader;
    public final String sessionId;

    public RemoveAndFlushTask(FileManager uploader, String sessionId) {
        this.uploader = uploader;
        this.sessionId = sessionId;
    }

    @Override
    public final Object get() {
        FileManager fileManager = this.uploader;
        ArrayList list = (ArrayList) fileManager.items;
        if (list.removeIf(new SessionIdPredicate(sessionId, 0)) && !FileManager.persist((QueueStore) fileManager.store, list)) {
            Log.e("FirebaseCrashlytics", "Unable to remove and flush an in progress upload", null);
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
