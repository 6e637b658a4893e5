package unnamed;

/**
 * The measurement service part that asks for a batch upload.
 */
public interface UploadBatchesSource {
}
