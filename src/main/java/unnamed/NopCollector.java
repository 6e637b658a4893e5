/*
 * A shared collector whose emit ignores the value and returns Unit.INSTANCE at once.
 */
package unnamed;

/**
 * Collector that drops every value.
 */
public final class NopCollector implements FlowCollector {
    public static final NopCollector INSTANCE = new NopCollector();

    @Override
    public Object emit(Object value, Continuation2 continuation) {
        return Unit.INSTANCE;
    }
}
