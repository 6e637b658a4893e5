package unnamed;

/**
 * A resource that must be closed, and warns when it is dropped while still open.
 */
public interface ClosableResource {
    void markOpened();

    void warnIfNotClosed();

    void close();
}
