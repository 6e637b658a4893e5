package unnamed;

/** SKELETON */
public class UploadBatchesSource {
}
