package unnamed;

// SKELETON
public class FolderManager {
}
