package unnamed;

/**
 * The delay support of a context: its dispatcher when it schedules, else the default one.
 */
public final class ContextDelay {
    private ContextDelay() {
    }

    public static DelayScheduler I(CoroutineContextElement context) {
        ContextEntry interceptor = context.get(ProtoDefaults2.KEY);
        return interceptor instanceof DelayScheduler ? (DelayScheduler) interceptor : DefaultDelay.INSTANCE;
    }
}
