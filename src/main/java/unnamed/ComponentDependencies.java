package unnamed;

// SKELETON
public class ComponentDependencies {
}
