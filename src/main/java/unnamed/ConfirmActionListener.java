package unnamed;

// SKELETON
public class ConfirmActionListener {
}
