package unnamed;

/** The state of a measure scope that its measure results report. */
public class ScopeState {
}
