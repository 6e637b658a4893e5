package unnamed;

// SKELETON
public class ConfirmSelectionClickListener {
}
