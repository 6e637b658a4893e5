package unnamed;

/** SKELETON */
public class MenuItemImpl {
}
