package unnamed;

// SKELETON
public class ImageRowHolder {
}
