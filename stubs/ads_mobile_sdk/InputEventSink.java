// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the sink of input events for ad signals.
package ads_mobile_sdk;

import android.view.InputEvent;

/** Receives the input events seen on an ad view. */
public interface InputEventSink {
    void onInputEvent(InputEvent event);
}
