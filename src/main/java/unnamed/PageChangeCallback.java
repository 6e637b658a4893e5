package unnamed;

// SKELETON
public class PageChangeCallback {
}
