package unnamed;

// SKELETON
public class ImagePreviewListener {
}
