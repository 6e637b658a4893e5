package unnamed;

// SKELETON
public class DrawerSelectionTask {
}
