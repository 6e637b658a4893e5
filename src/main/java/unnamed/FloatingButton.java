package unnamed;

// SKELETON
public class FloatingButton {
}
