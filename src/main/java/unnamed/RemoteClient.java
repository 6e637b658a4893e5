package unnamed;

/**
 * A client of a remote service that remote calls run on.
 */
public abstract class RemoteClient {
}
