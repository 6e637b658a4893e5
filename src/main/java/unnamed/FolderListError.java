package unnamed;

/**
 * The error value of Dropbox's 2/files/list_folder route, as its tag path, e.g. "path/not_found".
 */
public final class FolderListError {
    public final String tag;

    public FolderListError(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return tag;
    }
}
