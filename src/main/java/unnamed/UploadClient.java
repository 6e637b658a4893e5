package unnamed;

import android.content.Context;

/** Starts uploads for the app; transport opens their connections. */
public final class UploadClient {
    public final Context context;
    public final UploadTransport transport = new UploadTransport();

    public UploadClient(Context context) {
        this.context = context;
    }

    /** A new resumable upload of body to url with the given headers; start() sends it. */
    public ResumableUpload startNewUpload(String url, HeaderMap headers, FileBody body, UploadOptions options) {
        return new ResumableUpload(url, "POST", headers, body, null, transport, options, false);
    }
}
