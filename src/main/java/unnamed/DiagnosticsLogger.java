/*
 * Builds nine Logger3 channels, all under the tag "FA" and each marked by a one-letter level, so
 * the error, service and internal variants of a level share the same letter.
 */
package unnamed;

/**
 * The measurement diagnostics log: one channel per level and audience.
 */
public final class DiagnosticsLogger {
    public final Logger3 error = channel("E");
    public final Logger3 serviceError = channel("E");
    public final Logger3 internalError = channel("E");
    public final Logger3 warning = channel("W");
    public final Logger3 serviceWarning = channel("W");
    public final Logger3 internalWarning = channel("W");
    public final Logger3 info = channel("I");
    public final Logger3 debug = channel("D");
    public final Logger3 verbose = channel("V");

    /**
     * Each call creates a new Logger3, so channels with the same letter are still separate
     * objects.
     */
    private static Logger3 channel(String level) {
        return new Logger3("FA", new String[]{level});
    }
}
