package unnamed;

/**
 * Channel operation result of a closed channel, with the cause it was closed with.
 */
public final class ClosedChannelResult extends FailedChannelResult {
    public final Throwable cause;

    public ClosedChannelResult(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClosedChannelResult && java.util.Objects.equals(cause, ((ClosedChannelResult) other).cause);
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
