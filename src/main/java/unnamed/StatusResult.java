package unnamed;

// SKELETON
public class StatusResult {
}
