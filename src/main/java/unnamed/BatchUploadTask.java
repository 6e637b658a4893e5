package unnamed;

/** SKELETON */
public class BatchUploadTask {
}
