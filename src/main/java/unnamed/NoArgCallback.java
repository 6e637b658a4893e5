package unnamed;

/**
 * An action without arguments or result.
 */
public interface NoArgCallback {
    void invoke();
}
