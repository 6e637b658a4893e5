/*
 * Uploads one file as a multipart backup request. The base class gets the endpoint and both
 * listeners, getParams supplies the user's id and email as form fields, and getFiles reads the
 * whole file into memory as one octet-stream part named "file".
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Uploads a backup of the database to the backend as a multipart POST with one "file" part, for
 * the user (id_user, email) the backups are kept under.
 */
public final class FileUploadRequest extends MultipartRequest {
    public final UploadClient client;
    public final File file;

    public FileUploadRequest(UploadClient client, File file, UploadResponseListener successListener, UploadResponseListener errorListener) {
        super("https://backend.example/backups/upload", successListener, errorListener);
        this.client = client;
        this.file = file;
    }

    @Override
    public Map getParams() {
        // Each call builds a new HttpClient from the client's context to read the user's id and
        // email.
        HttpClient user = new HttpClient(client.context);
        LinkedHashMap params = new LinkedHashMap();
        params.put("id_user", user.userId);
        params.put("email", user.userEmail);
        return params;
    }

    @Override
    public LinkedHashMap getFiles() {
        // The buffer is sized from file.length() cast to int, and the loop keeps reading until the
        // buffer is full or the stream ends, because one read may return fewer bytes.
        byte[] data = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < data.length) {
                int count = in.read(data, read, data.length - read);
                if (count < 0) {
                    break;
                }
                read += count;
            }
        } catch (IOException e) {
            LogHelper.log("getFiles(): ", e.getMessage(), "SERVER_RESPONSE");
            // A read failure is logged, then rethrown unchecked.
            throw new IllegalStateException(e);
        }
        LinkedHashMap parts = new LinkedHashMap();
        parts.put("file", new FilePart(data, file.getName(), "application/octet-stream"));
        return parts;
    }
}
