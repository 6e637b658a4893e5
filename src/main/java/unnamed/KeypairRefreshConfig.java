package unnamed;

/**
 * Settings of the ads key pair refresh.
 */
public class KeypairRefreshConfig {
}
