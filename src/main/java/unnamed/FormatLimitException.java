package unnamed;

/**
 * Thrown when a workbook already holds as many cell formats as the file format allows.
 */
public final class FormatLimitException extends Exception {
    public FormatLimitException() {
        super("Too many cell formats");
    }
}
