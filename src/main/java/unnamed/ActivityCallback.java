package unnamed;

// SKELETON
public class ActivityCallback {
}
