package unnamed;

/** SKELETON */
public class ClientConnection {
}
