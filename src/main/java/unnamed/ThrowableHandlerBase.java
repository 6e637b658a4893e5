package unnamed;

/**
 * Handles a throwable; true when it was handled.
 */
public abstract class ThrowableHandlerBase {
    public abstract boolean handle(Throwable throwable);
}
