// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the loader that submits ad requests.
package ads_mobile_sdk;

import kotlin.Lazy;

/** Submits ad requests to its client, made on first use. */
public final class AdLoader {
    public final Lazy<Object> client;

    public AdLoader(Lazy<Object> client) {
        this.client = client;
    }
}
