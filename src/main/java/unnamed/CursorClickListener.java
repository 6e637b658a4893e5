package unnamed;

// SKELETON
public class CursorClickListener {
}
