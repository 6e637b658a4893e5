package unnamed;

// SKELETON
public class TaskBuilder {
}
