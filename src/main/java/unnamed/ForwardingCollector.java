package unnamed;

/**
 * A flow collector that hands each entry on to a sink (kind 1).
 */
public final class ForwardingCollector implements FlowCollector {
    public final ValueSink sink;
    public final int kind;

    public ForwardingCollector(ValueSink sink, int kind) {
        this.sink = sink;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation2 continuation) {
        sink.emit((SinkEntry) value, UnitValue.INSTANCE);
        return Unit.INSTANCE;
    }
}
