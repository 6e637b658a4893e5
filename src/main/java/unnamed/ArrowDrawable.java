package unnamed;

// SKELETON
public class ArrowDrawable {
}
