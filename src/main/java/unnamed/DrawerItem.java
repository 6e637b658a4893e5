package unnamed;

// SKELETON
public class DrawerItem {
}
