package unnamed;

// SKELETON
public class TaskReference {
}
