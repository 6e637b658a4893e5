package unnamed;

import android.net.http.UploadDataProvider;

/**
 * The body of a platform HTTP engine request upload.
 */
public abstract class UploadProvider extends UploadDataProvider {
}
