package unnamed;

import android.util.Log;

import java.util.List;

import ads_mobile_sdk.CompletionBridge;

/**
 * Stand-in for the ads SDK's request client (no ad service exists here): a submission is logged
 * and completes at once, with no ad.
 */
public final class AdClientImpl implements AdClient {

    public void submit(List<?> items, CompletionBridge bridge) {
        Log.d("Ads", "no ad service; " + items.size() + " request(s) not sent");
        if (bridge.completed.compareAndSet(false, true)) {
            ((Continuation2) bridge.continuation).resumeWith(Unit.INSTANCE);
        }
    }
}
