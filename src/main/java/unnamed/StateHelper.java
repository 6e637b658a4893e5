package unnamed;

// SKELETON
public class StateHelper {
}
