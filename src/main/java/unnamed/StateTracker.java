package unnamed;

/** Holds the latest state of something tracked, for filters and UI that read it; the filters watching it are its store. */
public class StateTracker extends FilterStore {
    public volatile Object state;

    public Object readState() {
        return state;
    }
}
