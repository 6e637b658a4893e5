package unnamed;

/**
 * Collector that sends each value into a producer scope.
 */
public final class SendingCollector implements FlowCollector {
    public final ProducerScope scope;

    public SendingCollector(ProducerScope scope) {
        this.scope = scope;
    }

    @Override
    public Object emit(Object value, Continuation2 continuation) {
        return scope.send(value, continuation);
    }
}
