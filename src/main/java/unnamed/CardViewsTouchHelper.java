package unnamed;

// SKELETON
public class CardViewsTouchHelper {
}
