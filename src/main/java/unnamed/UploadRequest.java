package unnamed;

import com.dropbox.core.http.StandardHttpRequestor;
import com.google.api.client.http.InputStreamContent;
import com.google.api.services.drive.model.File;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * An upload to a path of a storage API: the method, the metadata part, the request settings and
 * the uploader of the media. start runs it in the background; the listeners are kept with their
 * progress chunk size and interval.
 */
public final class UploadRequest {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    public final Object client;
    public final String method;
    public final String path;
    public final Class resultType;
    public final RequestConfig config = new RequestConfig("upload", null, StandardHttpRequestor.INSTANCE);
    public final List<Object[]> listeners = new ArrayList<>();
    public final DriveFile metadata;
    public HttpContent content;
    public ChunkUploader uploader;

    public UploadRequest(DriveClient client, String method, String path, DriveFile metadata, Class resultType) {
        this.client = client;
        this.method = method;
        this.path = path;
        this.resultType = resultType;
        this.metadata = metadata;
        this.content = metadata == null ? null : new HttpContent(metadata);
        // An empty transport pair (no transport, no initializer): execute sends through the
        // client's Drive API, with its own transport and credential.
        this.config.helper = new ClassHelper(null, 3);
    }

    public void addListener(Object listener, int chunkSize, int intervalMillis) {
        listeners.add(new Object[]{listener, chunkSize, intervalMillis});
    }

    /** Starts the upload; the future gives its HTTP status. */
    public Future<Integer> start() {
        return EXECUTOR.submit(() -> uploader.upload(path));
    }

    /**
     * Runs the upload now through the client's Drive API: a new file with the metadata and the
     * uploader's media; returns the created file (its id).
     */
    public DriveFile execute() throws IOException {
        File file = new File();
        if (metadata != null) {
            file.putAll(metadata);
        }
        ContentSource media = uploader.media;
        InputStreamContent body = new InputStreamContent(media.type, media.getInputStream()).setLength(media.getLength());
        File created = ((DriveClient) client).drive.files().create(file, body).setFields("id").execute();
        DriveFile result = new DriveFile();
        result.putAll(created);
        return result;
    }
}
