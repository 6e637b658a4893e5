package unnamed;

/**
 * Cache a suspended loader reads from.
 */
public interface CacheAccess {
}
