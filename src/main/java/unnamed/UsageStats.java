package unnamed;

// SKELETON
public class UsageStats {
}
