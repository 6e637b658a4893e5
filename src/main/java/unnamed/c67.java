package unnamed;

/**
 * Shrunk message of a key envelope's parameters; w gives its default instance.
 */
public final class c67 extends ep5 {
    private static final c67 DEFAULT_INSTANCE;

    static {
        c67 params = new c67();
        DEFAULT_INSTANCE = params;
        ep5.k(c67.class, params);
    }

    public static c67 w() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object p(int method) {
        switch (method - 1) {
            case 2:
                return new gq5(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new c67();
            case 4:
                return new DispatcherBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
