package unnamed;

/** The registry of providers; one instance. */
public final class Registry {
    public static final Registry instance = new Registry();

    private Registry() {
    }
}
