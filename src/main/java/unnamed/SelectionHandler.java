package unnamed;

// SKELETON
public class SelectionHandler {
}
