package unnamed;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * A file or folder of Drive as the v3 API describes it (the fields the app reads and sets).
 */
public final class DriveFile extends GenericJson {
    @Key
    private String id;
    @Key
    private String name;
    @Key
    private String mimeType;
    @Key
    private List<String> parents;

    public String getId() {
        return id;
    }

    /** The file's id, which the backup list keeps as the entry's path. */
    public String getFileId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public DriveFile setName(String name) {
        this.name = name;
        return this;
    }

    public DriveFile setMimeType(String mimeType) {
        this.mimeType = mimeType;
        return this;
    }

    public DriveFile setParents(List<String> parents) {
        this.parents = parents;
        return this;
    }
}
