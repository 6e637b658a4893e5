package unnamed;

// SKELETON
public class TaskCallback {
}
