// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the hooks the SDK runs before an ad request.
package ads_mobile_sdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hooks registered to run before an ad request block; none are registered here. */
public final class SdkHooks {
    private static final List<Runnable> HOOKS = new CopyOnWriteArrayList<>();

    private SdkHooks() {
    }

    public static List<Runnable> current() {
        return HOOKS;
    }

    public static void dispatch(List<Runnable> hooks, Object argument) {
        for (Runnable hook : hooks) {
            hook.run();
        }
    }
}
