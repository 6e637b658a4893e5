package unnamed;

/**
 * Builds texts from pieces.
 */
public final class TextJoin {

    private TextJoin() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** Appends number and suffix to builder and returns its text. */
    public static String appendAndBuild(int number, String suffix, StringBuilder builder) {
        return builder.append(number).append(suffix).toString();
    }
}
