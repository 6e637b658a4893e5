package unnamed;

// SKELETON
public class DialogButtonListener {
}
