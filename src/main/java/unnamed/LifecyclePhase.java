package unnamed;

// SKELETON
public class LifecyclePhase {
}
