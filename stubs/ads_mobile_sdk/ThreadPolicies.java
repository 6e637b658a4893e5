// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the thread priorities of ad work.
package ads_mobile_sdk;

import android.os.Process;

import unnamed.ThreadPolicy;

/** The priority ad background work runs at. */
public final class ThreadPolicies {
    public static final ThreadPolicy DEFAULT = new ThreadPolicy(Process.THREAD_PRIORITY_BACKGROUND);

    private ThreadPolicies() {
    }
}
