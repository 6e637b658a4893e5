/*
 * Creates a Drive folder with the given name when called and returns the id that Drive gave it.
 */
package unnamed;

import com.google.api.services.drive.model.File;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Creates the app's folder in Drive under the given name (kind 0) and returns its id.
 */
public final class DriveFolderCallable implements Callable<String> {
    public final ApiSettings service;
    public final String folderName;
    public final int kind;

    public DriveFolderCallable(ApiSettings service, String folderName, int kind) {
        this.service = service;
        this.folderName = folderName;
        this.kind = kind;
    }

    @Override
    public String call() throws IOException {
        // The folder mime type makes Drive create a folder rather than a file; with no parents
        // set, Drive puts it at the root of My Drive.
        File folder = new File().setName(folderName).setMimeType("application/vnd.google-apps.folder");
        DriveClient client = (DriveClient) service.client;
        // setFields("id") limits the response to the id; a failed call throws IOException to
        // whoever runs the Callable.
        return client.drive.files().create(folder).setFields("id").execute().getId();
    }
}
