package unnamed;

// SKELETON
public class WorkKey {
}
