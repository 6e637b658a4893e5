package unnamed;

/**
 * One entry of a Dropbox folder: its name inside the folder and its id ("id:..."), which the
 * delete and download routes accept in place of a path.
 */
public final class EntryMetadata {
    public final String name;
    public final String id;

    public EntryMetadata(String name, String id) {
        this.name = name;
        this.id = id;
    }

    /** The entry's name within the listed folder, e.g. "database.sqlite". */
    public String getPath() {
        return name;
    }

    public String getId() {
        return id;
    }

    /** Reads the name and, for files and folders, the id of a metadata of the SDK. */
    public static EntryMetadata of(com.dropbox.core.v2.files.Metadata metadata) {
        String id = null;
        if (metadata instanceof com.dropbox.core.v2.files.FileMetadata) {
            id = ((com.dropbox.core.v2.files.FileMetadata) metadata).getId();
        } else if (metadata instanceof com.dropbox.core.v2.files.FolderMetadata) {
            id = ((com.dropbox.core.v2.files.FolderMetadata) metadata).getId();
        }
        return new EntryMetadata(metadata.getName(), id != null ? id : metadata.getPathLower());
    }
}
