package unnamed;

/** The state of a measure scope that its measure results report: whether it is valid, and its two values. */
public class ScopeState {
    public boolean valid = true;
    public long first;
    public long second;
}
