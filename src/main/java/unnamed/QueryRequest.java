package unnamed;

import java.io.IOException;

/**
 * Deletes the Drive file with this id, so a backup can be uploaded again under its name.
 */
public final class QueryRequest {
    public final ServiceAdapter adapter;
    public final String fileId;

    public QueryRequest(ServiceAdapter adapter, String fileId) {
        this.adapter = adapter;
        this.fileId = fileId;
    }

    public void execute() throws IOException {
        ((DriveClient) adapter.delegate).drive.files().delete(fileId).execute();
    }
}
