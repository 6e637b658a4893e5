package unnamed;

/**
 * A file sent in a multipart request: its bytes, file name and content type.
 */
public final class FilePart {
    public final byte[] data;
    public final String fileName;
    public final String contentType;

    public FilePart(byte[] data, String fileName, String contentType) {
        this.data = data;
        this.fileName = fileName;
        this.contentType = contentType;
    }
}
