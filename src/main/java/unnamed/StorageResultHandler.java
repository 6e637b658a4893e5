package unnamed;

/**
 * Receives the result of a storage task.
 */
public interface StorageResultHandler extends Invokable {
}
