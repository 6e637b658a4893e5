package unnamed;

/**
 * Visits a log argument with its format char and options (obfuscated name).
 */
public interface ParameterVisitor {
    void e(Object value, FormatConversion format, FormatOptions options);
}
