package unnamed;

import com.dropbox.core.v2.files.FileMetadata;

/**
 * A file stored on Dropbox, as an upload or a download reports it.
 */
public final class RemoteFile {
    public final FileMetadata metadata;

    public RemoteFile(FileMetadata metadata) {
        this.metadata = metadata;
    }
}
