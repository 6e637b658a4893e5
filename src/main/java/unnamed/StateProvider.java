package unnamed;

// SKELETON
public class StateProvider {
}
