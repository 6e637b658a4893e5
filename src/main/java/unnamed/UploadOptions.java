package unnamed;

// SKELETON
public class UploadOptions {
}
