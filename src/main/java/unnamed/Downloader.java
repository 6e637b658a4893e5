package unnamed;

import com.dropbox.core.DbxDownloader;
import com.dropbox.core.v2.files.FileMetadata;

import java.io.InputStream;

/**
 * An open Dropbox download: the body to read, the downloaded file's metadata as a RemoteFile,
 * and whether it has been closed.
 */
public final class Downloader {
    public final DbxDownloader<FileMetadata> downloader;
    public final InputStream body;
    public final RemoteFile result;
    public boolean closed;

    public Downloader(DbxDownloader<FileMetadata> downloader) {
        this.downloader = downloader;
        this.body = downloader.getInputStream();
        this.result = new RemoteFile(downloader.getResult());
    }

    public void close() {
        if (!closed) {
            downloader.close();
            closed = true;
        }
    }
}
