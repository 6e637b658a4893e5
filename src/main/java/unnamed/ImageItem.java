package unnamed;

// SKELETON
public class ImageItem {
}
