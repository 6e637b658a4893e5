package unnamed;

/**
 * The dispatcher a new coroutine gets when its context names none.
 */
public final class DefaultContexts {
    public static final DispatcherKey defaultConfig = DispatcherKey.DEFAULT;

    private DefaultContexts() {
    }
}
