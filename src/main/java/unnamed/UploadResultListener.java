package unnamed;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Answer of a server backup upload: the server's success flag and message go to the log.
 */
public final class UploadResultListener implements ResponseParser {
    public final BackupService service;

    public UploadResultListener(BackupService service) {
        this.service = service;
    }

    @Override
    public final void onResponse(Object response) {
        try {
            JSONObject json = new JSONObject(new String(((ResponseBody) response).data, StandardCharsets.UTF_8));
            Log.i("REQUEST_BACKUPS", "upload(): " + (ExceptionFactory2.isSuccess(json) ? "saved" : ExceptionFactory2.getMessage(json)));
        } catch (JSONException e) {
            LogHelper.log("upload(): ", e.getMessage(), "REQUEST_BACKUPS");
        }
    }
}
