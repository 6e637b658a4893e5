package unnamed;

import android.util.Log;

import com.google.api.services.drive.model.File;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.Callable;

/**
 * Uploads a local file as a new Drive file in a folder (kind 0) and returns the new file's id,
 * or null when the local file is missing.
 */
public final class DriveFileCallable implements Callable<String> {
    public final ApiSettings service;
    public final String fileName;
    public final String folderId;
    public final String localPath;
    public final int kind;

    public DriveFileCallable(ApiSettings service, String fileName, String folderId, String localPath, int kind) {
        this.service = service;
        this.fileName = fileName;
        this.folderId = folderId;
        this.localPath = localPath;
        this.kind = kind;
    }

    @Override
    public String call() throws IOException {
        java.io.File local = new java.io.File(localPath);
        if (!local.exists()) {
            Log.i("DRIVE_API_REST", "File not found: " + local);
            return null;
        }
        String type = LoadListener.mimeTypeFor(fileName);
        File metadata = new File().setName(fileName).setMimeType(type)
                .setParents(Collections.singletonList(folderId));
        DriveClient client = (DriveClient) service.client;
        return client.drive.files().create(metadata, new UploadContent(local, type)).setFields("id").execute().getId();
    }
}
