package unnamed;

/**
 * Lets in-process uploads run only while it is open.
 */
public final class UploadGate {
    public volatile boolean open = true;

    public boolean isEligible() {
        return open;
    }
}
