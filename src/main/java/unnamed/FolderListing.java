package unnamed;

import java.util.List;

/**
 * One page of a Dropbox folder listing: its entries, the cursor for the next page and whether
 * there is one.
 */
public final class FolderListing {
    public final List<EntryMetadata> entries;
    public final String cursor;
    public final boolean hasMore;

    public FolderListing(List<EntryMetadata> entries, String cursor, boolean hasMore) {
        this.entries = entries;
        this.cursor = cursor;
        this.hasMore = hasMore;
    }
}
