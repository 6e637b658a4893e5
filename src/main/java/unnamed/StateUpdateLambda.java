/*
 * Coroutine body, in continuation form, that reacts to a state holder. create copies the captured
 * state, visible property and handler into a fresh instance bound to a new continuation, and
 * invoke builds one and runs it at once with Unit. invokeSuspend first rethrows a failed result.
 * It then sets visible to true when the state is ready, and otherwise runs the handler only if the
 * handler can run and visible is already true. A null state does nothing, and Unit is returned
 * without suspending.
 */
package unnamed;

public final class StateUpdateLambda extends ContinuationImpl implements ValueConsumer {

    public final StateHolder state;
    public final ValueProperty visible;
    public final Updater handler;

    public StateUpdateLambda(StateHolder state, ValueProperty visible, Updater handler, Continuation2 continuation) {
        super(2, continuation);
        this.state = state;
        this.visible = visible;
        this.handler = handler;
    }

    @Override
    public final Continuation2 create(Object o, Continuation2 continuation) {
        return new StateUpdateLambda(this.state, this.visible, this.handler, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Continuation2 cont = (Continuation2)continuation;
        StateUpdateLambda value = (StateUpdateLambda)this.create((PropertyOwnerHolder)scope, cont);
        Unit unit = Unit.INSTANCE;
        value.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        var state = this.state;
        if (state != null) {
            if (state.ready) {
                this.visible.setValue(Boolean.TRUE);
            } else if (this.handler.canRun() && (Boolean)this.visible.getValue()) {
                this.handler.run();
            }
        }
        return Unit.INSTANCE;
    }
}
