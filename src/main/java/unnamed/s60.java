package unnamed;

/**
 * Channel operation result of a closed channel, with the cause it was closed with.
 */
public final class s60 extends t60 {
    public final Throwable cause;

    public s60(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof s60 && java.util.Objects.equals(cause, ((s60) other).cause);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(cause);
    }

    @Override
    public String toString() {
        return "Closed(" + cause + ")";
    }
}
