package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Runs when a constraint's flow closes (kind 3): the listener leaves its tracker, and the last
 * one to leave stops the tracking.
 */
public final class CloseAction implements Function0<Object> {
    public final int kind;
    public final AbstractSourcedFilter constraint;
    public final ConstraintListener listener;

    public CloseAction(int kind, AbstractSourcedFilter constraint, ConstraintListener listener) {
        this.kind = kind;
        this.constraint = constraint;
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        StateTracker tracker = constraint.source;
        synchronized (tracker.lock) {
            if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                tracker.stopTracking();
            }
        }
        return Unit.INSTANCE;
    }
}
