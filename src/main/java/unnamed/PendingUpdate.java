package unnamed;

/**
 * An update waiting to be applied.
 */
public interface PendingUpdate {
}
