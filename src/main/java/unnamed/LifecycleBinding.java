/*
 * Ties an observer to an owner's lifecycle. The binding counts as active while the owner's state
 * is at least STARTED. On a state change it unregisters the observer from the manager once the
 * owner is destroyed, and otherwise dispatches the active flag until the state stops moving.
 * detach removes it from the owner's provider.
 */
package unnamed;

public final class LifecycleBinding extends LifecycleObserverBase implements LifecycleObserver {
    public final FragmentHost manager;
    public final SessionSource owner;

    @Override
    public final void detach() {
        this.owner.getProvider().removeObserver(this);
    }

    @Override
    public final boolean isOwner(SessionSource sessionSource) {
        return this.owner == sessionSource;
    }

    @Override
    public final boolean isActive() {
        LifecycleState lifecycleState = this.owner.getProvider().currentState;
        // compareTo follows enum declaration order, so STARTED and every state declared after it
        // count as active.
        return lifecycleState.compareTo(LifecycleState.STARTED) >= 0;
    }

    @Override
    public final void onStateChanged(SessionSource sessionSource, LifecycleEvent lifecycleEvent) {
        LifecycleState lifecycleState = this.owner.getProvider().currentState;
        // A destroyed owner removes the observer and returns without dispatching.
        if (lifecycleState == LifecycleState.DESTROYED) {
            this.manager.unregister(this.observer);
            return;
        }
        // Keep dispatching until the state stops changing during dispatch.
        LifecycleState previousState = null;
        // previousState starts as null, so at least one dispatch runs. If that dispatch moves the
        // owner from STARTED to RESUMED, the loop dispatches again with the new state.
        while (previousState != lifecycleState) {
            dispatchState(isActive());
            previousState = lifecycleState;
            lifecycleState = this.owner.getProvider().currentState;
        }
    }

    public LifecycleBinding(FragmentHost fragmentHost, SessionSource sessionSource, LifecycleInfo lifecycleInfo) {
        super(fragmentHost, lifecycleInfo);
        this.manager = fragmentHost;
        this.owner = sessionSource;
    }
}
