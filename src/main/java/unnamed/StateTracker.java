package unnamed;

/** Holds the latest state of something tracked, for filters and UI that read it. */
public class StateTracker {
    public volatile Object state;

    public Object readState() {
        return state;
    }
}
