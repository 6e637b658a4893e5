package unnamed;

/**
 * Tells whether a number is a known value of an enum field.
 */
public interface FieldVerifier {
    FieldVerifier DEFAULT = number -> true;

    boolean isInRange(int number);
}
