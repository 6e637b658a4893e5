package unnamed;

import android.os.Bundle;

/**
 * Makes the bundle of a billing answer from its result and the log code of the failure.
 */
public final class BundleFactory {
    private BundleFactory() {
    }

    public static Bundle create(ConfigItem result, int logCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", result.responseCode);
        bundle.putString("DEBUG_MESSAGE", result.debugMessage);
        bundle.putInt("LOG_REASON", logCode);
        return bundle;
    }
}
