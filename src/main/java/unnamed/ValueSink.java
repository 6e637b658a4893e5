package unnamed;

/**
 * Takes values one at a time: a keyed log value with its key, or an entry emitted to a sink.
 */
public interface ValueSink {
    void accept(Object value, String key);

    void emit(SinkEntry entry, Unit unit);
}
