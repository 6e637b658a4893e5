package unnamed;

/** A state object whose changes a snapshot records; item is the value it tracks. */
public class TrackedState {
    public Object item;
}
