package unnamed;

// SKELETON
public class DialogConfirmListener {
}
