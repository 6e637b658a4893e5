package unnamed;

// SKELETON
public class DismissListener {
}
