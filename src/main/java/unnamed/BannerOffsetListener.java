package unnamed;

// SKELETON
public class BannerOffsetListener {
}
