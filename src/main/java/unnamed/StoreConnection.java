package unnamed;

// SKELETON
public class StoreConnection {
}
