package unnamed;

/**
 * Keys of coroutine context elements looked up by the frame-driven tasks.
 */
public final class ContextKeys {
    public static final SignInHandler frameClock = new SignInHandler() {
    };

    private ContextKeys() {
    }
}
