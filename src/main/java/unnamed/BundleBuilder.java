package unnamed;

// SKELETON
public class BundleBuilder {
}
