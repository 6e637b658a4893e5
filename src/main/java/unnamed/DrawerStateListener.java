package unnamed;

// SKELETON
public interface DrawerStateListener {
}
