package unnamed;

import android.util.Log;

/**
 * Follows the upload of one heap dump; once it is finished without failure the dump file is
 * deleted. Kind 0 resumes an upload, kind 1 is a new one.
 */
public final class UploadListener {
    public final CrashMarkerCheck owner;
    public final String dumpName;
    public final int kind;
    public FileBody body;
    private boolean failed;

    public UploadListener(CrashMarkerCheck owner, String dumpName, int kind) {
        this.owner = owner;
        this.dumpName = dumpName;
        this.kind = kind;
    }

    public void onProgress(long sent, long total) {
        Log.d("FirebaseCrashlytics", "Heap dump upload of " + dumpName + ": " + sent + " of " + total + " bytes");
    }

    public void onFailure() {
        failed = true;
        Log.w("FirebaseCrashlytics", "Heap dump upload failed: " + dumpName);
    }

    public void onFinished() {
        if (!failed && body != null) {
            owner.heapDumpUploader.dumpFile(dumpName).delete();
        }
    }
}
