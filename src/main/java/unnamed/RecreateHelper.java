package unnamed;

// SKELETON
public class RecreateHelper {
}
