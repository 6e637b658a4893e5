package unnamed;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * A Drive call run on the service's executor, by kind: 1 lists the files of the folder with this
 * id (a FileListResponse), 2 deletes the file with this id (and returns the id).
 */
public final class DriveCallable implements Callable<Object> {
    public final ApiSettings service;
    public final String id;
    public final int kind;

    public DriveCallable(ApiSettings service, String id, int kind) {
        this.service = service;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object call() throws IOException {
        DriveClient client = (DriveClient) service.client;
        if (kind == 2) {
            client.drive.files().delete(id).execute();
            return id;
        }
        DriveRequest request = new DriveRequest(client, "GET", "files", null, FileListResponse.class);
        request.setQuery("'" + id + "' in parents and trashed = false");
        return (FileListResponse) request.execute();
    }
}
