/*
 * Forwards each emitted value to downstream by running it in emitContext without a dispatch,
 * through withContextUndispatched.
 */
package unnamed;

/**
 * Collector that emits into the downstream collector with the downstream's context in place.
 */
public final class UndispatchedContextCollector implements FlowCollector {
    public final Emitter downstream;
    public final CoroutineContextElement emitContext;
    private final Object countOrElement;

    public UndispatchedContextCollector(Emitter downstream, CoroutineContextElement emitContext) {
        this.downstream = downstream;
        this.emitContext = emitContext;
        // The thread context elements of emitContext are looked up once here, so each emit reuses
        // them.
        this.countOrElement = ThreadContextKt.threadContextElements(emitContext);
    }

    @Override
    public Object emit(Object value, Continuation2 continuation) {
        return ChannelFlowKt.withContextUndispatched(emitContext, value, countOrElement, downstream, continuation);
    }
}
