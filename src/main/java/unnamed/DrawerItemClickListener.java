package unnamed;

// SKELETON
public class DrawerItemClickListener {
}
