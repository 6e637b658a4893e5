package unnamed;

// SKELETON
public class DialogListener {
}
