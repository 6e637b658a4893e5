package unnamed;

// SKELETON
public class ResourceTextHelper {
}
