package unnamed;

// SKELETON
public class ViewSetup {
}
