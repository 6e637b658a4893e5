package unnamed;

/** SKELETON */
public interface UploadBatchesListener {
}
