package unnamed;

// SKELETON
public class WrappedActionMode {
}
