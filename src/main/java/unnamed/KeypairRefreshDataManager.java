package unnamed;

/**
 * Keeps the data of the ads key pair refresh.
 */
public class KeypairRefreshDataManager {
}
