package unnamed;

/**
 * Scope a channel flow produces into; sent values reach the downstream collector.
 */
public final class ProducerScope {
    public final Emitter downstream;

    public ProducerScope(Emitter downstream) {
        this.downstream = downstream;
    }

    public Object send(Object value, Continuation2 continuation) {
        return downstream.emit(value, continuation);
    }
}
