package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The activity as its fragments and helpers hold it: an AppCompatActivity whose lifecycle is
 * also offered as a SessionSource, and which registers its helpers' result launchers.
 */
public abstract class ActivityCallbacks2 extends AppCompatActivity implements SessionSource, ResultRegistry {
    public final LifecycleOwnerHolder provider = new LifecycleOwnerHolder(this, getLifecycle());

    @Override
    public LifecycleOwnerHolder getProvider() {
        return provider;
    }

    @Override
    public ActivityLauncher register(LauncherResultCallback callback, ActivityContract contract) {
        return ActivityLauncher.register(this, callback, contract);
    }
}
