package unnamed;

// SKELETON
public class LayoutParams {
}
