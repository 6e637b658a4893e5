// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the tracker of the app's information.
package ads_mobile_sdk;

import android.content.Context;

import java.util.concurrent.Executor;

/** Loads the app's information in the background: a context, b event reporter, c configuration, d executor; e the loaded information, f the pending load. */
public final class cl {
    public final Context a;
    public final b34 b;
    public final ab c;
    public final Executor d;
    public Object e;
    public Object f;

    public cl(Context a, b34 b, ab c, Executor d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
