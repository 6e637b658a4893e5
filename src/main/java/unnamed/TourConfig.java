package unnamed;

// SKELETON
public class TourConfig {
}
