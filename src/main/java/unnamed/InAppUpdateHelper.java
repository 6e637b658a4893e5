package unnamed;

/**
 * The state of an in-app update request: whether one is waiting for Play to accept it, and
 * whether its screen is gone.
 */
public final class InAppUpdateHelper {
    public boolean pendingRequest;
    public boolean destroyed;
}
