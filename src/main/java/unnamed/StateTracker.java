package unnamed;

import java.util.Set;

/**
 * Holds the latest state of something tracked, for filters and UI that read it. The listeners of
 * a constraint on it are its store's filters and register under the store's lock; tracking is on
 * while any is registered, and stops when the last one leaves.
 */
public class StateTracker extends FilterStore {
    public volatile Object state;
    @SuppressWarnings("unchecked")
    public final Set<Object> listeners = filters;
    public boolean tracking;

    public Object readState() {
        return state;
    }

    public void startTracking() {
        tracking = true;
    }

    public void stopTracking() {
        tracking = false;
    }

    @Override
    public void notifyEmpty() {
        stopTracking();
        super.notifyEmpty();
    }
}
