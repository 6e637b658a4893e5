package unnamed;

// SKELETON
public class MenuCloseListener {
}
