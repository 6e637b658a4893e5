// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: a loaded full-screen ad.
package ads_mobile_sdk;

import android.app.Activity;
import android.util.Log;

/** A loaded full-screen ad: j its callbacks, a shows it. Ads never load here, so none is shown. */
public final class vq1 {
    private final io0 callbacks = new io0();

    public io0 j() {
        return callbacks;
    }

    public void a(Activity activity) {
        Log.i("Ads", "no ad to show in " + activity);
    }
}
