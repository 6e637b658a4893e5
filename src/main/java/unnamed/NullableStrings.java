package unnamed;

/**
 * String helpers of the sign-in answers.
 */
public final class NullableStrings {
    private NullableStrings() {
    }

    /** Null for an empty string, else the string. */
    public static String emptyToNull(String value) {
        return value == null || value.isEmpty() ? null : value;
    }
}
