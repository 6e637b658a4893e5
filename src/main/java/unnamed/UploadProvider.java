package unnamed;

import org.chromium.net.UploadDataProvider;

/**
 * The body of a Cronet request upload.
 */
public abstract class UploadProvider extends UploadDataProvider {
}
