package unnamed;

/**
 * Shrunk base of generated lite messages: p is the per-class request method (the runtime's
 * dynamicMethod), q makes a builder, k registers the default instance and t parses.
 */
public abstract class ep5 extends GeneratedMessageBase {
    public abstract Object p(int method);

    @Override
    public Object dynamicMethod(int method) {
        return p(method);
    }

    public final Object q() {
        return createBuilder();
    }

    public static void k(Class type, ep5 defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    /** Parses the bytes into a complete message of the default instance's type. */
    public static ep5 t(ep5 defaultInstance, qo5 data, yo5 registry) throws qp5 {
        try {
            return (ep5) parse(defaultInstance, data, registry);
        } catch (RuntimeException e) {
            throw new qp5(e.getMessage() == null ? "Protocol message could not be parsed." : e.getMessage());
        }
    }
}
