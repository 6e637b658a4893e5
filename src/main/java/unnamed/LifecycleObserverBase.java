package unnamed;

/**
 * One observer of observed data: whether it is active, and the last value to hand it when it
 * becomes active. Subclasses say when it should be active and what it is bound to.
 */
public abstract class LifecycleObserverBase {
    public final FragmentHost host;
    public final LifecycleInfo observer;
    public boolean active;
    public Object lastValue = FragmentHost.UNSET;

    public LifecycleObserverBase(FragmentHost host, LifecycleInfo observer) {
        this.host = host;
        this.observer = observer;
    }

    public abstract boolean isActive();

    public boolean isOwner(SessionSource source) {
        return false;
    }

    /** Bound to nothing here, so there is nothing to release. */
    public void detach() {
    }

    /** Records the new active state; becoming active hands over the last value, if there is one. */
    public final void dispatchState(boolean newActive) {
        if (newActive == active) {
            return;
        }
        active = newActive;
        if (active && lastValue != FragmentHost.UNSET) {
            observer.onChanged(lastValue);
        }
    }
}
