package unnamed;

// SKELETON
public class ThreadChecks {
}
