package unnamed;

// SKELETON
public class AssetReadTask {
}
