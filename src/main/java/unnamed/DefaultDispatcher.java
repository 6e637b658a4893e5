package unnamed;

/**
 * The dispatcher of the component events; INSTANCE is the default one.
 */
public final class DefaultDispatcher {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();

    private DefaultDispatcher() {
    }
}
