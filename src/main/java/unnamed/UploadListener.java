package unnamed;

// SKELETON
public class UploadListener {
}
