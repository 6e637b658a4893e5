package unnamed;

/**
 * The future of a requested version; a newer request makes it obsolete.
 */
public final class PendingVersionFuture extends SettableResultFuture {
    public final int version;

    public PendingVersionFuture(int version) {
        this.version = version;
    }
}
