package unnamed;

// SKELETON
public class WorkToken {
}
