package unnamed;

import android.content.Context;

import java.io.File;

/**
 * A component's private folder under the app's files directory (crash markers and other files
 * by name), with the settings its owners keep beside it: base URL, API clients, file manager,
 * receiver, service and user id.
 */
public final class FileStore {
    public final File root;
    public Object baseUrl;
    public Object emailApi;
    public Object tokenApi;
    public Object fileManager;
    public Object receiver;
    public Object service;
    public Object userId;

    public FileStore(Context context, String folder) {
        this.root = new File(context.getFilesDir(), folder);
        this.root.mkdirs();
    }

    public File getFile(String name) {
        return new File(root, name);
    }

    /** The marker file of that name; it exists only while the marker is set. */
    public File markerFile(String name) {
        return new File(root, name);
    }
}
