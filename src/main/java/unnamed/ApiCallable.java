package unnamed;

import com.google.api.services.drive.model.File;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Renames a Drive file (kind 2: the app's folder from its old name) and returns its id.
 */
public final class ApiCallable implements Callable<String> {
    public final int kind;
    public final ApiSettings service;
    public final String name;
    public final String fileId;

    public ApiCallable(int kind, ApiSettings service, String name, String fileId) {
        this.kind = kind;
        this.service = service;
        this.name = name;
        this.fileId = fileId;
    }

    @Override
    public String call() throws IOException {
        DriveClient client = (DriveClient) service.client;
        return client.drive.files().update(fileId, new File().setName(name)).setFields("id").execute().getId();
    }
}
