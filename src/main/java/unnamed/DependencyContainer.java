package unnamed;

// SKELETON
public class DependencyContainer {
}
