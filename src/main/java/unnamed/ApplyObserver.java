package unnamed;

import java.util.Set;

/**
 * Told of every applied snapshot with the set of changed objects; a flow manager then commits its
 * pending state when something changed.
 */
public final class ApplyObserver implements BiInvokable {
    public final Object target;
    public final int kind;

    public ApplyObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object changed, Object snapshot) {
        if (!((Set) changed).isEmpty()) {
            ((SingleSubscriptionSnapshotFlowManager) target).applySnapshot();
        }
        return Unit.INSTANCE;
    }
}
