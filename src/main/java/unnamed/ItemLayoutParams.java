package unnamed;

// SKELETON
public class ItemLayoutParams {
}
