// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the controller of a shown ad.
package ads_mobile_sdk;

import android.util.Log;
import android.view.View;

import kotlin.Unit;

/** Controls a shown ad through its event dispatcher; no ad is ever shown here. */
public final class AdController {
    public final EventDispatcher eventDispatcher = new EventDispatcher();

    /** Sends actions and views to the ad; with no ad on screen there is nothing to do. */
    public static final class EventDispatcher {
        public Object dispatchAction(AdEventSource source, AdAction action, Object continuation) {
            Log.d("Ads", "no ad is shown; " + action + " from " + source + " ignored");
            return Unit.INSTANCE;
        }

        public Object attachView(View view, Object continuation) {
            Log.d("Ads", "no ad is shown; view " + view + " not attached");
            return Unit.INSTANCE;
        }
    }
}
