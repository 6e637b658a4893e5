/*
 * Deferred action that marks the scope's state invalid, writes two longs into it and then notifies
 * the callback held by valueSource.
 */
package unnamed;

public final class ValueUpdateAction implements Supplier2 {
    public final MeasureResultScope scope;
    public final long firstValue;
    public final long secondValue;
    public final ValueSource valueSource;

    public ValueUpdateAction(MeasureResultScope scope, long firstValue, long secondValue, ValueSource valueSource) {
        this.scope = scope;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.valueSource = valueSource;
    }

    @Override
    public final Object invoke() {
        this.scope.getState().valid = false;
        this.scope.getState().first = this.firstValue;
        this.scope.getState().second = this.secondValue;
        Invokable callback = (Invokable) this.valueSource.getValue();
        // The callback runs after the writes, so it sees the new values; a null callback is
        // skipped.
        if (callback != null) {
            callback.invoke(this.scope.getState());
        }
        return Unit.INSTANCE;
    }
}
