package unnamed;

// SKELETON
public class FileBody {
}
