package unnamed;

/** SKELETON */
public class ClientInfo {
}
