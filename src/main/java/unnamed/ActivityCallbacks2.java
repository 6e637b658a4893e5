package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The activity as its fragments and helpers hold it: an AppCompatActivity whose lifecycle is
 * also offered as a SessionSource.
 */
public abstract class ActivityCallbacks2 extends AppCompatActivity implements SessionSource {
    public final LifecycleOwnerHolder provider = new LifecycleOwnerHolder(this, getLifecycle());

    @Override
    public LifecycleOwnerHolder getProvider() {
        return provider;
    }
}
