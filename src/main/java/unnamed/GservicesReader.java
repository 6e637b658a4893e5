package unnamed;

// SKELETON
public class GservicesReader {
}
