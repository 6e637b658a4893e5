package unnamed;

/**
 * Data store a suspended loader reads from.
 */
public interface StoreAccess {
}
