package unnamed;

// SKELETON
public class StateErrors {
}
