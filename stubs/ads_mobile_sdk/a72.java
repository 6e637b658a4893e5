// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the container of an ad's views.
package ads_mobile_sdk;

import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ContainerLayout;

/** The layouts an ad draws into (b, c), its spacer view (e); d is set once the ad is gone. */
public final class a72 {
    public final ContainerLayout b;
    public final FrameLayout c;
    public final AtomicBoolean d = new AtomicBoolean();
    public View e;

    public a72(ContainerLayout b, FrameLayout c) {
        this.b = b;
        this.c = c;
    }
}
