package unnamed;

/**
 * The argument of Dropbox's 2/files/list_folder/continue route: the cursor of the last page.
 */
public final class FolderContinueRequest {
    public final String cursor;

    public FolderContinueRequest(String cursor) {
        if (cursor == null) {
            throw new IllegalArgumentException("Required value for 'cursor' is null");
        }
        this.cursor = cursor;
    }
}
