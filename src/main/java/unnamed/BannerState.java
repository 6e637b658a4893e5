package unnamed;

// SKELETON
public class BannerState {
}
