package unnamed;

/** SKELETON */
public class UploadRequest {
}
