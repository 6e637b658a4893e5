package unnamed;

// SKELETON
public class StateEvent {
}
