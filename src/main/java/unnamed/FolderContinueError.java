package unnamed;

/**
 * The error value of Dropbox's 2/files/list_folder/continue route, as its tag path, e.g. "reset"
 * or "path/not_found".
 */
public final class FolderContinueError {
    public final String tag;

    public FolderContinueError(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return tag;
    }
}
