/*
 * Parses the backup-list response into BackupEntry objects and passes the success flag, the error
 * message and the list to the handler's onBackupsLoaded. A network failure also reaches
 * onBackupsLoaded, with false and a null list.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Answer of the backup-list request: the user's backups on the server ({data: {files: [...]}}),
 * or the error, handed to the callback handler's onBackupsLoaded.
 */
public final class BackupListListener implements ResponseParser, ResponseListener {
    public final HttpClient client;
    public final CallbackHandler handler;

    public BackupListListener(HttpClient client, CallbackHandler handler) {
        this.client = client;
        this.handler = handler;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject json = (JSONObject) response;
        ArrayList<BackupEntry> backups = new ArrayList<>();
        JSONArray files = ExceptionFactory2.getDataObject(json).optJSONArray("files");
        // A missing files array gives an empty list; the handler is still called with the
        // response's success flag.
        for (int i = 0; files != null && i < files.length(); i++) {
            JSONObject file = files.optJSONObject(i);
            BackupEntry entry = new BackupEntry();
            entry.name = file.optString("name");
            // The file name mirrors the name, so code that reads fileName gets the same value.
            entry.fileName = entry.name;
            entry.folderId = file.optString("id_backup");
            entry.dateText = file.optString("date");
            // Integer division rounds down: 5000 bytes shows as 4 KB and anything under 1024 bytes
            // as 0 KB.
            entry.sizeText = (file.optLong("size") / 1024) + " KB";
            backups.add(entry);
        }
        handler.onBackupsLoaded(ExceptionFactory2.isSuccess(json), ExceptionFactory2.getErrorMessage(json), backups);
    }

    @Override
    public void onError(RequestError error) {
        // Unlike an empty success, the list here is null, so the handler must check it before use.
        handler.onBackupsLoaded(false, "getList(): " + ExceptionFactory2.describe(error), null);
    }
}
