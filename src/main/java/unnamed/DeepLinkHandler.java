package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * Checks and records the deferred deep links the measurement hub fetches, and copies their
 * campaign parameters into an event.
 */
public final class DeepLinkHandler {
    private static final String[] CAMPAIGN_PARAMS = {"utm_campaign", "utm_source", "utm_medium", "utm_term",
            "utm_content", "utm_id", "gclid", "gbraid", "gad_source"};
    public String lastDeepLink;
    public double lastTimestamp;

    public static boolean isAttributionEnabled(String appId) {
        return !TextUtils.isEmpty(appId);
    }

    /** A deep link is usable when it is an absolute URI. */
    public boolean isValidDeepLink(String deepLink) {
        Uri uri = Uri.parse(deepLink);
        return !TextUtils.isEmpty(uri.getScheme()) && !TextUtils.isEmpty(uri.getSchemeSpecificPart());
    }

    /** Copies the link's campaign parameters into params, with whether the link was valid. */
    public void addDeepLinkParams(Bundle params, Uri deepLink, boolean valid) {
        if (deepLink.isHierarchical()) {
            for (String name : CAMPAIGN_PARAMS) {
                String value = deepLink.getQueryParameter(name);
                if (!TextUtils.isEmpty(value)) {
                    params.putString(name, value);
                }
            }
        }
        params.putBoolean("deferred_analytics_collection", !valid);
    }

    public synchronized void storeDeepLink(double timestamp, String deepLink) {
        lastTimestamp = timestamp;
        lastDeepLink = deepLink;
    }
}
