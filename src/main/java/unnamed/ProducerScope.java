package unnamed;

/**
 * Scope a channel flow produces into; sent values reach the downstream collector.
 */
public final class ProducerScope implements ChannelScope {
    public final Emitter downstream;

    public ProducerScope(Emitter downstream) {
        this.downstream = downstream;
    }

    public Object send(Object value, Continuation2 continuation) {
        return downstream.emit(value, continuation);
    }

    /** Hands the value on without waiting for the collector to finish with it. */
    @Override
    public Object trySend_JP2dKIU(Object element) {
        downstream.emit(element, new Continuation2() {
            @Override
            public CoroutineContextElement getContext() {
                return EmptyContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        });
        return Boolean.TRUE;
    }
}
