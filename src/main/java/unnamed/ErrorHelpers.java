package unnamed;

/** Failures raised where a state does not allow the call. */
public final class ErrorHelpers {
    private ErrorHelpers() {
    }

    public static void failWith(String prefix, Object subject, String suffix) {
        throw new IllegalStateException(prefix + subject + suffix);
    }
}
