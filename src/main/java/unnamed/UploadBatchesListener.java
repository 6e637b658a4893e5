package unnamed;

/**
 * Told when the measurement service has uploaded its batches.
 */
public interface UploadBatchesListener {
    void runCompletion();
}
