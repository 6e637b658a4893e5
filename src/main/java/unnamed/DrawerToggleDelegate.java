package unnamed;

// SKELETON
public class DrawerToggleDelegate {
}
