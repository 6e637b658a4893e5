package unnamed;

/**
 * Finishes a pending operation.
 */
public interface Completer {
    void complete();
}
