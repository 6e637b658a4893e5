package unnamed;

// SKELETON
public class ViewRegistry {
}
