package unnamed;

// SKELETON
public class TourCallback {
}
