package unnamed;

// SKELETON
public class TrackerRegistry {
}
