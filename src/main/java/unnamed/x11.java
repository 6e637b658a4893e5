package unnamed;

/**
 * Visits a log argument with its format char and options (obfuscated name).
 */
public interface x11 {
    void e(Object value, oc5 format, qc5 options);
}
