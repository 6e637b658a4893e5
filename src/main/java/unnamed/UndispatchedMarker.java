package unnamed;

/**
 * The context element that marks a coroutine started undispatched.
 */
public final class UndispatchedMarker extends AbstractElement {
    public static final SignInHandler KEY = new SignInHandler() {
    };
    public static final UndispatchedMarker INSTANCE = new UndispatchedMarker();

    private UndispatchedMarker() {
        super(KEY);
    }
}
