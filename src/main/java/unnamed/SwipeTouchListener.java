package unnamed;

// SKELETON
public class SwipeTouchListener {
}
