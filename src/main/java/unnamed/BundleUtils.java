package unnamed;

import android.os.Bundle;

/** Bundle reads that tolerate a missing bundle. */
public final class BundleUtils {
    private BundleUtils() {
    }

    public static Bundle getBundle(String key, Bundle bundle) {
        return bundle != null ? bundle.getBundle(key) : null;
    }
}
