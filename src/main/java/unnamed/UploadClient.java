package unnamed;

// SKELETON
public class UploadClient {
}
