/*
 * A future that cancels itself in its own constructor. One shared instance is created at class
 * load unless BuildFlags.LAZY_CANCELLED is set.
 */
package unnamed;

public final class CancelledFuture extends BaseFuture {
    public static final CancelledFuture CANCELLED;
    public static final CancelledFuture INSTANCE;

    public CancelledFuture() {
        cancel(false);
    }

    static {
        // When the flag is set, both CANCELLED and INSTANCE stay null.
        CancelledFuture instance = BuildFlags.LAZY_CANCELLED ? null : new CancelledFuture();
        CANCELLED = instance;
        INSTANCE = instance;
    }
}
