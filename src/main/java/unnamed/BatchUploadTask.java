package unnamed;

/**
 * The work to run once a batch upload is done.
 */
public interface BatchUploadTask extends Runnable {
}
