package unnamed;

// SKELETON
public class DrawerAdapterCallback {
}
