package unnamed;

// SKELETON
public class ItemGestureListener {
}
