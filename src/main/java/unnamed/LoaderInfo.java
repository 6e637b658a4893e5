package unnamed;

// SKELETON
public class LoaderInfo {
}
