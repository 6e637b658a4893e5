package unnamed;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.Future;

/** Uploads the heap dumps kept in a directory, one at a time; currentUpload is the one running. */
public final class HeapDumpUploader {
    public final File directory;
    public final String endpoint;
    public final UploadClient client;
    public Future<?> currentUpload = ImmediateFuture.NULL_FUTURE;

    public HeapDumpUploader(File directory, String endpoint, UploadClient client) {
        this.directory = directory;
        this.endpoint = endpoint;
        this.client = client;
    }

    public File dumpFile(String name) {
        return new File(directory, name);
    }

    /** Where a new dump of the report is uploaded; kind 1 is a trace, other kinds a heap dump. */
    public static String buildUploadUrl(int kind, String endpoint, String appId, String reportId) {
        return String.format(Locale.US, "%s/upload/v1/apps/%s/reports/%s/%s", endpoint, appId, reportId, kind == 1 ? "traces" : "heapdumps");
    }
}
