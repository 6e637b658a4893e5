package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A fragment that offers its own lifecycle as a SessionSource, so helpers such as
 * AttachmentContext can tie work to it, and registers their activity-result launchers.
 */
public class HostFragment extends BaseFragment implements SessionSource, ResultRegistry {
    private LifecycleOwnerHolder provider;
    private int launcherCount;

    @Override
    public LifecycleOwnerHolder getProvider() {
        if (provider == null) {
            provider = new LifecycleOwnerHolder(this, getLifecycle());
        }
        return provider;
    }

    public final SessionSource getSessionSource() {
        return this;
    }

    /** The owner of the fragment's view, for things that must go away with the view. */
    public final LifecycleOwner requireOwner() {
        return getViewLifecycleOwner();
    }

    /**
     * Registers with the activity's result registry, which (unlike the fragment's own) also
     * takes launchers made while the view is created; they are released with the view. The keys
     * follow the order of registration, so a recreated fragment gets its pending results back.
     */
    @Override
    public ActivityLauncher register(LauncherResultCallback callback, ActivityContract contract) {
        String key = "host_fragment_" + getTag() + "_" + launcherCount++;
        ActivityResultLauncher<Object> launcher = requireActivity().getActivityResultRegistry()
                .register(key, contract, callback::d);
        getViewLifecycleOwner().getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                launcher.unregister();
                launcherCount--;
            }
        });
        return new ActivityLauncher(launcher);
    }
}
