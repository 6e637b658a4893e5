/*
 * Holds a failed computation's exception, which may be null, and compares by that exception alone.
 */
package unnamed;

/**
 * Outcome of a failed computation, with its exception when one is known.
 */
public final class FailureResult {
    public final Throwable exception;

    public FailureResult() {
        // A failure without a known exception; two such results are equal.
        this(null);
    }

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals treats two null exceptions as equal.
        return other instanceof FailureResult && java.util.Objects.equals(exception, ((FailureResult) other).exception);
    }

    @Override
    public int hashCode() {
        // A null exception hashes to 0; toString then gives "Failure(null)".
        return java.util.Objects.hashCode(exception);
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
