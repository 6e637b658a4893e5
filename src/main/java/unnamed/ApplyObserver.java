package unnamed;

import java.util.Set;

/**
 * Told of every applied snapshot with the set of changed objects; a flow manager then commits its
 * pending state when one of the objects it watches changed.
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
        SingleSubscriptionSnapshotFlowManager manager = (SingleSubscriptionSnapshotFlowManager) target;
        Set changedObjects = (Set) changed;
        Object sole = manager.workingSoleWatchedObject;
        WatchSet watched = manager.workingWatchSet;
        boolean hit = sole != null ? changedObjects.contains(sole)
                : watched != null && !java.util.Collections.disjoint(watched, changedObjects);
        if (hit) {
            manager.applySnapshot();
        }
        return Unit.INSTANCE;
    }
}
