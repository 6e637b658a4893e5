package unnamed;

// SKELETON
public class MovementCursorAdapter {
}
