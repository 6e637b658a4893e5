package unnamed;

/** Makes mutable states, keeps each thread's stack of derived-state observers, and adds suppressed errors. */
public final class StateFactory {
    private static final ThreadLocal<NodeStack> STACKS = new ThreadLocal<>();

    private StateFactory() {
    }

    /** A new state holding the value. */
    @SuppressWarnings("unchecked")
    public static <T> T create(Object value) {
        return (T) new MutableState(value);
    }

    /** The derived-state observers of this thread ({@link ScopeObserver}s). */
    public static NodeStack currentStack() {
        NodeStack stack = STACKS.get();
        if (stack == null) {
            stack = new NodeStack(new Object[16]);
            STACKS.set(stack);
        }
        return stack;
    }

    public static void addSuppressed(Throwable error, Throwable suppressed) {
        if (error != suppressed) {
            error.addSuppressed(suppressed);
        }
    }
}
