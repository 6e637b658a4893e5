/*
 * Callable that streams the content of a Drive file into target through the Drive client held by
 * service, and returns target after the stream has closed.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Callable;

/**
 * Downloads a Drive file into a local file on the service's executor; returns the local file.
 */
public final class DownloadTask implements Callable<Object> {
    public final int kind;
    public final ApiSettings service;
    public final File target;
    public final String fileId;

    public DownloadTask(int kind, ApiSettings service, File target, String fileId) {
        this.kind = kind;
        this.service = service;
        this.target = target;
        this.fileId = fileId;
    }

    @Override
    public Object call() throws IOException {
        // service.client must be a DriveClient, otherwise this throws a ClassCastException.
        DriveClient client = (DriveClient) service.client;
        // FileOutputStream truncates an existing target. try-with-resources closes the stream even
        // when the download throws, and the IOException then reaches the caller with the file
        // possibly only partly written.
        try (OutputStream out = new FileOutputStream(target)) {
            client.drive.files().get(fileId).executeMediaAndDownloadTo(out);
        }
        return target;
    }
}
