package unnamed;

/**
 * A request message of a kind, stamped with the time it was made.
 */
public final class TypedRequest {
    public final int kind;
    public final TimeSource clock;
    public final RequestMessage message;
    public final long createdAt;

    public TypedRequest(int kind, TimeSource clock, RequestMessage message) {
        this.kind = kind;
        this.clock = clock;
        this.message = message;
        this.createdAt = clock.currentTimeMillis();
    }
}
