package unnamed;

/**
 * The content type that the requests of one client send their bodies with.
 */
public final class ContentTypeHolder {
    public final String contentType;

    public ContentTypeHolder(String contentType) {
        this.contentType = contentType;
    }
}
