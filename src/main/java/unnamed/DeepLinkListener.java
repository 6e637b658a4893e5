package unnamed;

import android.os.Bundle;

/**
 * Callbacks of an HSDP deep link: the overlay's start, shown, dismissed and error events and the
 * affordance around it.
 */
public interface DeepLinkListener {
    void onDeepLinkStarted();

    void onAffordanceStarted();

    void onAffordanceEnded();

    void onError(Bundle event);

    void onDismissed(Bundle reserved);

    void onShown(Bundle reserved);
}
