package unnamed;

/**
 * Told when a read of the upload body finished.
 */
public interface ol0 {
}
