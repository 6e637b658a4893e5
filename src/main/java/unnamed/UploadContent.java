/*
 * Supplies a local file's bytes and length to a Google HTTP client upload. Each call to
 * getInputStream opens a fresh stream at the start of the file.
 */
package unnamed;

import com.google.api.client.http.AbstractInputStreamContent;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The content of a file upload to Drive: a local file with its MIME type.
 */
public final class UploadContent extends AbstractInputStreamContent {
    public final File file;

    public UploadContent(File file, String type) {
        super(type);
        this.file = file;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return new FileInputStream(file);
    }

    @Override
    public long getLength() {
        return file.length();
    }

    @Override
    public boolean retrySupported() {
        // Retries are possible because getInputStream reopens the file from its start each time.
        return true;
    }

    @Override
    public UploadContent setType(String type) {
        // Returns this typed as UploadContent, so chained setters keep the subclass type.
        super.setType(type);
        return this;
    }

    @Override
    public UploadContent setCloseInputStream(boolean closeInputStream) {
        super.setCloseInputStream(closeInputStream);
        return this;
    }
}
