package unnamed;

import java.util.LinkedHashSet;

/**
 * Holds the latest state of something tracked, for filters and UI that read it. The listeners of
 * a constraint on it register under lock; tracking is on while any is registered.
 */
public class StateTracker {
    public volatile Object state;
    public final Object lock = new Object();
    public final LinkedHashSet<Object> listeners = new LinkedHashSet<>();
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
}
