package unnamed;

/**
 * Told of the outcome of installing the baseline profile.
 */
public interface ResultLogger {
    void logResult(int resultCode, Object data);

    void logCompressed();
}
