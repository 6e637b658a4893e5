package unnamed;

// SKELETON
public class TaskOwnerAlt {
}
