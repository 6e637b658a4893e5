package unnamed;

// SKELETON
public class UploadTransport {
}
