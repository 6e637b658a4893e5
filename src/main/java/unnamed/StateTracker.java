package unnamed;

// SKELETON
public class StateTracker {
}
